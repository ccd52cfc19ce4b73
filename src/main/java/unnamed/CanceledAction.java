/*
 * Value object for a canceled confirmation result. It carries the cancel cause and writes one log
 * line through the logger it is given.
 */
package unnamed;

public final class CanceledAction implements ConfirmationState {
    public final CancelledCause action;

    public CanceledAction(CancelledCause action) {
        this.action = action;
    }

    /**
     * A null logger throws NullPointerException. The cause is printed with its own toString.
     */
    public final void handleResult(DebugLogger result) {
        result.getClass();
        result.log("ConfirmationHandler.Result.Canceled: " + this.action);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CanceledAction) {
                CanceledAction canceledAction = (CanceledAction)other;
                // Causes are compared by reference, and hashCode uses the cause's own hash.
                if (this.action == canceledAction.action) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "Canceled(action=" + this.action + ")";
    }
}
