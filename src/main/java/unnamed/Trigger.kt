package unnamed

/** Something fired once, e.g. an analytics event. */
fun interface Trigger {
    fun fire()
}
