package unnamed

object MetadataParams {
    /** Analytics parameters taken from payment-method metadata; none are sent from this build. */
    @JvmStatic fun of(metadata: Any?): Map<String, Any?> = emptyMap()
}
