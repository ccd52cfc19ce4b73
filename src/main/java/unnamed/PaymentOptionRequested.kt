package unnamed

/** Event: the user asked to select this saved method (guarded by SavedSelectionCoordinator.selectPaymentOption). */
data class PaymentOptionRequested(val paymentMethod: DisplayableSavedPaymentMethod)
