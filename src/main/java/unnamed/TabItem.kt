package unnamed

/** A tab entry identified by its key. */
open class TabItem(@JvmField val key: Any?)
