package unnamed

/** Sheet state shown while a confirmation is processing. */
class BusyState {
    companion object {
        @JvmField val INSTANCE = BusyState()
    }
}
