package unnamed

/** Analytics event: the tap-to-add button was shown. */
class TapToAddButtonShownEvent(@JvmField val mode: Any?, @JvmField val kind: Int) : ReporterEvent
