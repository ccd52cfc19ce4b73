package unnamed

/** Lock-free element queue: offer, poll (null when empty), isEmpty, clear. */
interface ElementQueue {
    fun offer(value: Any?): Boolean
    fun poll(): Any?
    fun isEmpty(): Boolean
    fun clear()
}
