package unnamed

/** Tracks which payment form screen was shown and reports it through [eventReporter]. */
class FormTracker(
    @JvmField val savedState: SavedValues,
    @JvmField val eventReporter: Any?,
    @JvmField val selection: Selection,
) {
    @JvmField var pending = false
    fun setPending(value: Boolean) { pending = value }

    /** Saved values by key; set takes the value first. */
    class SavedValues {
        private val values = HashMap<String, Any?>()
        fun get(key: String): Any? = values[key]
        fun set(value: Any?, key: String) { values[key] = value }
    }

    /** The selected payment method code: current.code(). */
    class Selection(@JvmField val current: Code)

    fun interface Code { fun code(): String? }
}
