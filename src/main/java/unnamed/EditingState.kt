package unnamed

/** Form state while editing; [unchanged] is true when the entries equal the initial values. */
class EditingState(@JvmField val unchanged: Boolean)
