package unnamed

/** A back stack whose top entry can be popped. */
interface BackStack {
    fun pop()
}
