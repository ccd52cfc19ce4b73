package unnamed

/** Operational parameters of an app event (kept apart from the custom parameters). */
class OperationalParams {
    @JvmField
    val values = HashMap<String, Any?>()
}
