/*
 * Returns the variable's goal strength array itself, so writing to it changes the variable.
 */
package androidx.constraintlayout.core;

/** Reads package-private SolverVariable members. */
public final class SolverVariableAccess {
    private SolverVariableAccess() {
    }

    public static float[] goalStrengthVector(SolverVariable variable) {
        return variable.goalStrengthVector;
    }
}
