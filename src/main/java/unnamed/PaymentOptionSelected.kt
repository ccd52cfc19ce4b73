package unnamed

/** Event: this saved method was selected (SavedSelectionCoordinator calls onSelect directly). */
data class PaymentOptionSelected(val paymentMethod: DisplayableSavedPaymentMethod)
