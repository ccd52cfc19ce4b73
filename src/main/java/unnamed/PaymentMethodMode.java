/*
 * Three modes: adding, selecting or editing a payment method.
 */
package unnamed;

public enum PaymentMethodMode {
    AddPaymentMethod,
    SelectPaymentMethod,
    EditPaymentMethod
}
