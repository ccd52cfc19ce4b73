package unnamed

/** Event: select the saved payment method. */
data class SelectSavedMethod(val paymentMethod: Any?)
