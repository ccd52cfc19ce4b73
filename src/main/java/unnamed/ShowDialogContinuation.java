package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowDialogContinuation extends ContinuationImpl {
    /**
     * These fields keep the activity, title and message across suspension.
     */
    public androidx.fragment.app.FragmentActivity fragmentActivity;
    public Object result;
    public String message;
    public String title;
    public int label;
    public final DialogPresenter owner;

    public ShowDialogContinuation(DialogPresenter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so showDialog continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.showDialog(null, null, null, this);
    }
}
