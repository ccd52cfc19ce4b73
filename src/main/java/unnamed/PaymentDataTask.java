package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.wallet.callback.CallbackInput;
import com.google.android.gms.wallet.callback.CallbackOutput;
import com.stripe.android.googlepaylauncher.callback.StripeGooglePayPaymentDataCallbacksService;

/**
 * One Google Pay data callback run on the service's executor. Payment data updates are not
 * available here, so the reply carries an empty output with status 0 for the same request type,
 * tagged with the caller's task tag and sequence number.
 */
public final class PaymentDataTask implements Runnable {
    public final StripeGooglePayPaymentDataCallbacksService service;
    public final CallbackInput input;
    public final Messenger replyTo;
    public final String taskTag;
    public final int sequence;

    public PaymentDataTask(StripeGooglePayPaymentDataCallbacksService service, CallbackInput input, Messenger replyTo, String taskTag, int sequence) {
        this.service = service;
        this.input = input;
        this.replyTo = replyTo;
        this.taskTag = taskTag;
        this.sequence = sequence;
    }

    @Override
    public void run() {
        CallbackOutput output = new CallbackOutput();
        output.c = input.a;
        Bundle data = new Bundle();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        output.writeToParcel(parcel, 0);
        data.putByteArray("extra_callback_output", parcel.marshall());
        parcel.recycle();
        data.putString("message_task_tag", taskTag);
        Message message = Message.obtain(null, 1);
        message.arg1 = sequence;
        message.setData(data);
        try {
            replyTo.send(message);
        } catch (RemoteException ignored) {
        }
    }
}
