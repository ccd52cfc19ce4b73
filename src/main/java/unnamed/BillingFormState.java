/*
 * Three billing form states: disabled, or inside or outside the billing details form.
 */
package unnamed;

public enum BillingFormState {
    Disabled,
    InBillingDetailsForm,
    OutsideBillingDetailsForm
}
