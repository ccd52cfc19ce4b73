/*
 * Ten constants naming opt-in variants: checkbox, implied, default and sign-up forms, several
 * split by which contact fields are prefilled.
 */
package unnamed;

public enum OptInMode {
    Checkbox,
    CheckboxWithPrefilledEmail,
    CheckboxWithPrefilledEmailAndPhone,
    Implied,
    ImpliedWithPrefilledEmail,
    DefaultOptInWithAllPrefilled,
    DefaultOptInWithSomePrefilled,
    DefaultOptInWithNonePrefilled,
    SignUpOptInMobileChecked,
    SignUpOptInMobilePrechecked,
}
