package unnamed

/** Event: edit the saved payment method. */
data class EditSavedMethod(val paymentMethod: Any?)
