package unnamed

/** Card scan state holder: remembers in its saved state whether the scan was launched automatically. */
open class CardScanState {
    @JvmField
    val savedState = SavedState()

    class SavedState {
        private val values = HashMap<String, Any?>()

        fun set(value: Any?, key: String) {
            values[key] = value
        }

        fun get(key: String): Any? = values[key]
    }
}
