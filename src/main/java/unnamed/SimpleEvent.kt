package unnamed

/** Analytics event identified only by its kind. */
class SimpleEvent(@JvmField val kind: Int) : ReporterEvent
