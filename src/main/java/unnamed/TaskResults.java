package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a task from a status: with the result on success, otherwise with the API exception. */
public final class TaskResults {
    private TaskResults() {
    }

    public static void setResultOrException(Status status, Object result, TaskCompletionSource completion) {
        TaskUtil.setResultOrApiException(status, result, completion);
    }
}
