package unnamed

/** Something listeners register with; CleanupAction removes them again on dispose. */
interface ListenerHub {
    fun remove(listener: Any?)
}
