package unnamed

/** Host of the tap-to-add button; [controller] is its controller. */
class TapToAddHost(@JvmField val controller: Any?)
