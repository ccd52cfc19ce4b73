package unnamed

/** Options of an entry screen, chosen by kind. */
class EntryOptions(@JvmField val kind: Int)
