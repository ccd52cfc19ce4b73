package unnamed;

// Base of payment-sheet events (OnPaymentMethodSelected).
public abstract class PaymentSheetEvent {
}
