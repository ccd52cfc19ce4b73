package unnamed

/** State of a switch. */
interface SwitchState {
    fun isOn(): Boolean
}
