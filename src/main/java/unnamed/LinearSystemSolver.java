/*
 * Goal row for a constraint solver, holding an ordered array of goal variables, each with nine
 * coefficients. updateFromRow substitutes another row's defining variable into the goal, adding or
 * removing entries through addVariable and removeVariable. findPivotVariable picks the entry whose
 * coefficient vector is smallest when compared from index 8 down to 0. The row field is a reusable
 * holder whose primary slot is pointed at the variable being examined.
 */
package unnamed;

import java.util.Arrays;

public final class LinearSystemSolver extends AbstractRow {
    /**
     * Only indices 0 to variableCount-1 are live. Slots past that may still hold old references.
     */
    public SolverVariable[] goalVariables;
    /**
     * Scratch copy used by addVariable when reordering. After growth it is twice the length of
     * goalVariables.
     */
    public SolverVariable[] sortedVariables;
    public int variableCount;
    public MultiRoleHolder row;

    public LinearSystemSolver(BindingRegistry bindingRegistry) {
        super(bindingRegistry);
    }

    @Override // unnamed.AbstractRow
    public final SolverVariable findPivotVariable(boolean[] excluded) {
        // Index of the best candidate so far, or -1 while none has been accepted.
        int i = -1;
        for (int i2 = 0; i2 < this.variableCount; i2++) {
            SolverVariable solverVariable = this.goalVariables[i2];
            // Variables flagged by id in excluded are skipped, so excluded must be longer than
            // every id present.
            if (!excluded[solverVariable.id]) {
                MultiRoleHolder multiRoleHolder = this.row;
                multiRoleHolder.primary = solverVariable;
                if (i == -1) {
                    // The first candidate is accepted only if its highest-index nonzero
                    // coefficient is negative. For example, index 8 at 0 and index 7 at -2 is
                    // accepted, while a positive leading value or all zeros is skipped.
                    int i3 = 8;
                    while (i3 >= 0) {
                        float coefficient = ((SolverVariable) multiRoleHolder.primary).coefficients[i3];
                        if (coefficient > 0.0f) {
                            break;
                        }
                        if (coefficient < 0.0f) {
                            i = i2;
                            break;
                        }
                        i3--;
                    }
                } else {
                    SolverVariable solverVariable2 = this.goalVariables[i];
                    // Later variables are compared against the current best from index 8 down, and
                    // the first differing index decides. If the best has -1 at index 8 and the new
                    // one has -3, the new one wins; equal vectors keep the earlier one.
                    int i4 = 8;
                    while (i4 >= 0) {
                        float f = solverVariable2.coefficients[i4];
                        float f2 = ((SolverVariable) multiRoleHolder.primary).coefficients[i4];
                        if (f2 != f) {
                            if (f2 < f) {
                                i = i2;
                            }
                            break;
                        }
                        i4--;
                    }
                }
            }
        }
        // null when no variable ever had a negative leading coefficient, which includes an empty
        // goal.
        if (i == -1) {
            return null;
        }
        return this.goalVariables[i];
    }

    @Override // unnamed.AbstractRow
    public final boolean isEmpty() {
        return this.variableCount == 0;
    }

    @Override // unnamed.AbstractRow
    public final void updateFromRow(LinearSystem linearSystem, AbstractRow abstractRow, boolean flag) {
        SolverVariable solverVariable = abstractRow.variable;
        // A row without a defining variable has nothing to substitute, so the goal is left
        // unchanged.
        if (solverVariable == null) {
            return;
        }
        float[] sourceCoefficients = solverVariable.coefficients;
        VariableList variableList = abstractRow.variables;
        int size = variableList.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = variableList.getVariable(i);
            float value = variableList.getValue(i);
            MultiRoleHolder multiRoleHolder = this.row;
            multiRoleHolder.primary = variable;
            boolean inBasis = variable.inBasis;
            int i2 = 0;
            float f = abstractRow.constant;
            // The variable is already in the goal, so value times the source coefficients is added
            // onto its existing vector.
            if (inBasis) {
                boolean allZero = true;
                for (int i3 = 0; i3 < 9; i3++) {
                    float[] coefficients = ((SolverVariable) multiRoleHolder.primary).coefficients;
                    float f2 = coefficients[i3];
                    float f3 = (sourceCoefficients[i3] * value) + f2;
                    coefficients[i3] = f3;
                    // Results within 1e-4 of zero are snapped to exactly zero. For example, 0.5
                    // plus -1.0 times 0.49999 gives 0.00001, which becomes 0.
                    if (Math.abs(f3) < 1.0E-4f) {
                        ((SolverVariable) multiRoleHolder.primary).coefficients[i3] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                // Once all nine coefficients are zero, the variable is removed through the solver
                // held in row.secondary.
                if (allZero) {
                    ((LinearSystemSolver) multiRoleHolder.secondary).removeVariable((SolverVariable) multiRoleHolder.primary);
                }
            } else {
                // The variable is new to the goal, so its vector is overwritten with source times
                // value and then added, which sets inBasis.
                while (i2 < 9) {
                    float f4 = sourceCoefficients[i2];
                    if (f4 != 0.0f) {
                        float f5 = f4 * value;
                        if (Math.abs(f5) < 1.0E-4f) {
                            f5 = 0.0f;
                        }
                        ((SolverVariable) multiRoleHolder.primary).coefficients[i2] = f5;
                    } else {
                        ((SolverVariable) multiRoleHolder.primary).coefficients[i2] = 0.0f;
                    }
                    i2++;
                }
                addVariable(variable);
            }
            // The goal constant grows by the source row's constant times each entry's value.
            this.constant += f * value;
        }
        // The substituted variable leaves the goal. If it was not present, removeVariable changes
        // nothing.
        removeVariable(solverVariable);
    }

    public final void addVariable(SolverVariable solverVariable) {
        int i = this.variableCount + 1;
        SolverVariable[] goals = this.goalVariables;
        // Grows the array when full. With length 8 and eight entries, adding a ninth makes
        // goalVariables length 16 and sortedVariables length 32.
        if (i > goals.length) {
            SolverVariable[] grownGoals = Arrays.copyOf(goals, goals.length * 2);
            this.goalVariables = grownGoals;
            this.sortedVariables = Arrays.copyOf(grownGoals, grownGoals.length * 2);
        }
        SolverVariable[] currentGoals = this.goalVariables;
        int i2 = this.variableCount;
        currentGoals[i2] = solverVariable;
        int i3 = i2 + 1;
        this.variableCount = i3;
        if (i3 > 1 && currentGoals[i2].id > solverVariable.id) {
            int count;
            SolverVariable[] sorted;
            int i5 = 0;
            while (true) {
                count = this.variableCount;
                sorted = this.sortedVariables;
                if (i5 >= count) {
                    break;
                }
                sorted[i5] = this.goalVariables[i5];
                i5++;
            }
            Arrays.sort(sorted, 0, count, new FixedSizeList(19));
            int i7 = 0;
            while (i7 < this.variableCount) {
                this.goalVariables[i7] = this.sortedVariables[i7];
                i7++;
            }
        }
        // Marks the variable as in the goal and registers this row on it. removeVariable later
        // clears the flag.
        solverVariable.inBasis = true;
        solverVariable.addToRow(this);
    }

    /**
     * Finds the first occurrence and shifts every later entry left by one, keeping order. An
     * absent variable returns without changes and leaves inBasis as it was.
     */
    public final void removeVariable(SolverVariable solverVariable) {
        int i = 0;
        while (true) {
            int i2 = this.variableCount;
            if (i >= i2) {
                return;
            }
            if (this.goalVariables[i] == solverVariable) {
                while (true) {
                    int i3 = this.variableCount;
                    if (i < i3 - 1) {
                        SolverVariable[] goals = this.goalVariables;
                        int i4 = i + 1;
                        goals[i] = goals[i4];
                        i = i4;
                    } else {
                        this.variableCount = i3 - 1;
                        solverVariable.inBasis = false;
                        return;
                    }
                }
            } else {
                i++;
            }
        }
    }

    @Override
    public final String toString() {
        // Prints each entry through the shared holder, pointing its primary slot at one variable
        // at a time.
        MultiRoleHolder multiRoleHolder = this.row;
        String str = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.variableCount; i++) {
            multiRoleHolder.primary = this.goalVariables[i];
            str = str + multiRoleHolder + " ";
        }
        return str;
    }
}
