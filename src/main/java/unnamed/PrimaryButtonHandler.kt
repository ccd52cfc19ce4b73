package unnamed

/** Handles a click on the disabled primary button. */
interface PrimaryButtonHandler {
    fun onPrimaryButtonDisabledClick()
}
