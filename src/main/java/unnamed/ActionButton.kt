package unnamed

/** The primary button of a screen. */
class ActionButton(@JvmField val label: Any?, @JvmField val enabled: Boolean)
