/*
 * Two-valued outcome, Complete or Continue, with no fields or behaviour.
 */
package unnamed;

public enum ContinuationResult {

    Complete,
    Continue;
}
