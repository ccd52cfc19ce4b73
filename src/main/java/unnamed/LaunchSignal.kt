package unnamed

/** Event: the bank account collection was launched (one shared instance). */
class LaunchSignal private constructor() {
    companion object {
        @JvmField
        val INSTANCE = LaunchSignal()
    }
}
