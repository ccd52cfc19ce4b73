package unnamed

/** Payment options screen listing the saved payment methods handled by coordinator. */
class SavedMethodsScreen(@JvmField val coordinator: Any?)
