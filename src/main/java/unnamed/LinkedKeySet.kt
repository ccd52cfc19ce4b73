package unnamed

/** Insertion-ordered key set: keys, link words (next index in bits 31..61) and the head index (Int.MAX_VALUE = none). */
class LinkedKeySet(@JvmField val elements: Array<Any?>, @JvmField val links: LongArray, @JvmField var head: Int)
