// Stand-in written for CaseDispatchFunction1: FailedConfirmation
package unnamed;

public final class FailedConfirmation extends ConfirmationResult {
    public final Throwable cause;
    public final com.stripe.android.core.strings.ResolvableString message;
    public final FailureKind type;
    public FailedConfirmation(Throwable cause, com.stripe.android.core.strings.ResolvableString message, FailureKind type) { this.cause = cause; this.message = message; this.type = type; }
}
