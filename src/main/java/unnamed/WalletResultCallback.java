/*
 * Adapts wallet API callbacks into completion of a TaskCompletionSource, with kind choosing which
 * callback is honoured: 0 for the boolean status and result callbacks, 1 for card recognition, 2
 * for payment data. Callbacks that do not match kind return without touching the task.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WalletResultCallback extends ResultCallbackBase {
    public final int kind;
    public final TaskCompletionSource holder;

    public WalletResultCallback(TaskCompletionSource taskCompletionSink, int kind) {
        this.kind = kind;
        this.holder = taskCompletionSink;
    }

    @Override
    public void onCardRecognized(Status status, PaymentCardRecognitionIntentResponse paymentCardRecognitionIntentResponse) {
        switch (this.kind) {
            case 1:
                // TaskResults.setResultOrException decides from the status whether the response or
                // an error completes the task.
                TaskResults.setResultOrException(status, paymentCardRecognitionIntentResponse, this.holder);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPaymentData(Status status, PaymentData paymentData) {
        switch (this.kind) {
            case 2:
                TaskResults.setResultOrException(status, paymentData, this.holder);
                return;
            default:
                return;
        }
    }

    @Override
    public void onStatus(int statusCode, boolean result) {
        Boolean value = Boolean.valueOf(result);
        switch (this.kind) {
            case 0:
                // Only a status code arrives here, so a Status is built from it before the success
                // check.
                Status status = new Status(statusCode, null, null);
                if (status.isSuccess()) {
                    this.holder.setResult(value);
                    return;
                } else {
                    // A failing status completes the task with the exception derived from that
                    // status; a successful one completes it with the boolean.
                    this.holder.setException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onResult(Status status, boolean result) {
        Boolean value = Boolean.valueOf(result);
        switch (this.kind) {
            case 0:
                // Same handling as onStatus, using the Status as received.
                if (status.isSuccess()) {
                    this.holder.setResult(value);
                    return;
                } else {
                    this.holder.setException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status));
                    return;
                }
            default:
                return;
        }
    }
}
