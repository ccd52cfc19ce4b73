package unnamed

/** Analytics event carrying the reporter's mode. */
class ModeEvent(@JvmField val mode: Any?, @JvmField val kind: Int) : ReporterEvent
