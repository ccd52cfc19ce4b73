/*
 * Holds one shared start screen, reached from Java as StartScreen.INSTANCE.
 */
package unnamed

class StartScreen : Screen {
    companion object {
        @JvmField val INSTANCE = StartScreen()
    }
}
