package unnamed

/** Entry screen configuration: its options, whether it is closable and whether entry is manual. */
class EntryConfig(@JvmField val options: EntryOptions, @JvmField val closable: Boolean, @JvmField val manual: Boolean)
