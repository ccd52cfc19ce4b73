// Sheet event: open the manage screen (flag as passed by the launcher).
package unnamed

class OpenManageEvent(@JvmField val flag: Boolean)
