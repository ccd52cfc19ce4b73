package unnamed

/** A form input controller (FormFieldController): validation/display flows, error state and raw input. */
interface InputController {
    fun setErrorState(value: Boolean)
    fun isEnabled(): Boolean
    fun currentValidation(): ReadableFlow
    fun currentDisplay(): ReadableFlow
    fun onRawValueChange(rawValue: String?)
}
