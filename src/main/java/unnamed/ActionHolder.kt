package unnamed

/** Holds an optional action. */
class ActionHolder(@JvmField var action: (() -> Unit)?)
