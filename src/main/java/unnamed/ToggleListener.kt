package unnamed

import kotlin.Unit

/** Listener of a switch: [onChanged] gets the new state. */
class ToggleListener(@JvmField val onChanged: (Boolean) -> Unit)
