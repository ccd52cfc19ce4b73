/*
 * An action that carries a target screen: two actions are equal when their screens are equal, and
 * the hash is the screen's hash.
 */
package unnamed

import unnamed.CountdownLabelAction





class GoToScreenAction(
    @JvmField val screen: ScreenContentHost,
) : CountdownLabelAction() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is GoToScreenAction && screen == other.screen) {
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return screen.hashCode()
    }

    /**
     * The text form says GoToScreen rather than the class name.
     */
    override fun toString(): String {
        return "GoToScreen(screen=$screen)"
    }
}
