/*
 * Continuation frame for the view model's getResultFromConfirmation: on resume it stores the
 * incoming result, sets the top bit of label, and calls that method again, passing itself,
 * returning whatever that call returns.
 */
package unnamed;

public final class GooglePayLauncherContinuation extends CoroutineFrame {
    public final com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel receiver;
    public int label;
    public Object result;

    public GooglePayLauncherContinuation(com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel launcher, CoroutineFrame completion) {
        super(completion);
        this.receiver = launcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object u;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        u = this.receiver.getResultFromConfirmation$payments_core_release(0, null, this);
        return u;
    }
}
