package unnamed

/** Resets a list it is given. */
interface ListReset {
    fun reset(obj: Any?)
}
