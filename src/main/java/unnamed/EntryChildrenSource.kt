package unnamed

/** Gives the children state of an entry, and reads ints by index. */
interface EntryChildrenSource {
    fun children(): EntryChildren?
    fun getInt(index: Int): Int
}
