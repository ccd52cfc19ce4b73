package unnamed

/** Result reported when the user cancels (one shared instance). */
class CanceledResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE = CanceledResult()
    }
}
