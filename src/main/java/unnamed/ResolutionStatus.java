/*
 * Three outcomes: complete, failed, or more location inputs required.
 */
package unnamed;

public enum ResolutionStatus {
    COMPLETE,
    FAILED,
    REQUIRES_LOCATION_INPUTS
}
