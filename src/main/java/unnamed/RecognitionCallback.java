package unnamed;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback of a Google Pay card-recognition request (play-services-wallet is not served):
 * completion is the task it would complete; the stand-in handles no calls, so the task is only
 * completed by the caller's failure path.
 */
public final class RecognitionCallback extends Binder {
    public final TaskCompletionSource completion;
    public final int kind;

    public RecognitionCallback(TaskCompletionSource completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }
}
