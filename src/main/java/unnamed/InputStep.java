/*
 * Stages of an input flow in declared order: primary field, email verification, then the remaining
 * fields.
 */
package unnamed;

public enum InputStep
{
    InputtingPrimaryField, 
    VerifyingEmail, 
    InputtingRemainingFields;
}
