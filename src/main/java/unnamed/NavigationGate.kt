package unnamed

/** Tells whether navigation is currently allowed (the screen is active). */
interface NavigationGate {
    fun currentState(): State

    interface State {
        val isActive: Boolean
    }
}
