// Sheet event: show the selection for the given target.
package unnamed

class ShowSelectionEvent(@JvmField val target: Any?)
