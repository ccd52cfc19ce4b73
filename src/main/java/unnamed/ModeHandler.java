/*
 * A Handler whose behaviour is fixed by a mode set at construction, with target holding that
 * mode's collaborator. Mode 0 forwards dialog clicks and dismiss requests. Mode 1 drives a
 * countdown by re-posting message 1 to itself. Mode 2 drains queued local broadcasts. Mode 3
 * passes a service reply bundle to a client and then unbinds. Any other mode turns messages that
 * carry a reply messenger into PaymentDataTask jobs. If target is not the type its mode casts to,
 * handleMessage throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.gms.wallet.callback.CallbackInput;
import com.stripe.android.googlepaylauncher.callback.StripeGooglePayPaymentDataCallbacksService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ModeHandler extends Handler {
    /**
     * Chooses the branch in handleMessage; the constructors fix it to 0, 2 or 4, or to whatever
     * value the two-argument form receives.
     */
    public final int mode;
    /**
     * Cast per mode to a WeakReference of a dialog, a SubscriptionHolder, LocalBroadcasts, a
     * PlatformServiceClient or the callback service.
     */
    public Object target;
    @Override
    public final void handleMessage(Message msg) {

        switch (this.mode) {
            case 0:
                switch (msg.what) {
                    // For button codes, obj carries the listener and the dialog comes from the
                    // weak reference; that dialog is null once it has been collected.
                    case DialogInterface.BUTTON1:
                    case DialogInterface.BUTTON2:
                    case DialogInterface.BUTTON3:
                        ((DialogInterface.OnClickListener) msg.obj).onClick(((WeakReference<DialogInterface>) target).get(), msg.what);
                        break;

                    case 1:
                        ((DialogInterface) msg.obj).dismiss();
                        break;

                    default:
                        break;
                }

                break;
            case 1:
                // The whole step runs under the holder's monitor, so cancelled, stopTime and
                // interval are read in the same locked section as the callbacks.
                synchronized (((SubscriptionHolder) target)) {
                    // check to see if the timer has already been cancelled
                    final SubscriptionHolder subscriptionHolder = ((SubscriptionHolder) target);
                    if (!subscriptionHolder.cancelled) {
                        // Remaining time, e.g. stopTime 10000 at clock 7500 leaves 2500 ms. Zero
                        // or less finishes; less than one interval waits out the rest without a
                        // tick.
                        final long timeLeft = subscriptionHolder.stopTime - SystemClock.elapsedRealtime();
                        if (timeLeft <= 0) {
                            ((SubscriptionHolder) target).onFinish();
                        } else if (timeLeft < ((SubscriptionHolder) target).interval) {
                            // no tick, just delay until done
                            sendMessageDelayed(obtainMessage(1), timeLeft);
                        } else {
                            // The tick start is read before onTick so that onTick's run time is
                            // subtracted: interval 1000 with a 1200 ms onTick gives a delay of
                            // -200, which whole intervals raise to 800.
                            final long lastTickStart = SystemClock.elapsedRealtime();
                            ((SubscriptionHolder) target).onTick(timeLeft);

                            // take into account user's onTick taking time to execute
                            long delay = lastTickStart + ((SubscriptionHolder) target).interval - SystemClock.elapsedRealtime();

                            // special case: user's onTick took more than interval to
                            // complete, skip to next interval
                            while (delay < 0) delay += ((SubscriptionHolder) target).interval;

                            sendMessageDelayed(obtainMessage(1), delay);
                        }
                    }
                }
                break;

            case 2:
                this.handlePendingBroadcasts(msg);
                break;
            case 3:
                // Once ErrorReporter has recorded this handler as failed, it ignores every later
                // message.
                if (ErrorReporter.failedObjects.contains(this)) {
                    return;
                }
                try {
                    Objects.requireNonNull(msg);
                    PlatformServiceClient serviceConnectionHolder = (PlatformServiceClient) target;
                    if (msg.what == serviceConnectionHolder.requestCode) {
                        Bundle extras = msg.getData();
                        // Any value under the error-type key turns the reply into onResult(null);
                        // otherwise the whole data bundle is passed on.
                        if (extras.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                            serviceConnectionHolder.onResult(null);
                        } else {
                            serviceConnectionHolder.onResult(extras);
                        }
                        // Unbinds after delivering the result; the IllegalArgumentException that
                        // unbindService raises for an unregistered connection is swallowed.
                        try {
                            serviceConnectionHolder.context.unbindService(serviceConnectionHolder);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                } catch (Throwable e) {
                    // Any other failure, including one thrown by onResult, goes to ErrorReporter
                    // instead of escaping the looper.
                    ErrorReporter.handleThrowable(this, e);
                }
                break;
            default:
                // Only messages with a reply messenger are processed; missing callback bytes or a
                // missing task tag throw NullPointerException.
                if (msg.replyTo != null) {
                    final byte[] callbackInputBytes = msg.getData().getByteArray("extra_callback_input");
                    Objects.requireNonNull(callbackInputBytes);
                    CallbackInput callbackInput = (CallbackInput) TransactionBase.unmarshall(callbackInputBytes, CallbackInput.CREATOR);

                    final String messengerTaskTag = msg.getData().getString("message_task_tag");
                    Objects.requireNonNull(messengerTaskTag);

                    StripeGooglePayPaymentDataCallbacksService stripeGooglePayPaymentDataCallbacksService = (StripeGooglePayPaymentDataCallbacksService) target;
                    // The task gets the service, the decoded input, the reply messenger, the tag
                    // and arg1, and is then handed to the service's g executor.
                    PaymentDataTask paymentDataTask = new PaymentDataTask(stripeGooglePayPaymentDataCallbacksService, callbackInput, msg.replyTo, messengerTaskTag, msg.arg1);
                    stripeGooglePayPaymentDataCallbacksService.g.execute(paymentDataTask);

                }
                break;
        }
    }

    private final void handlePendingBroadcasts(Message msg) {
        // Only what 1 means pending broadcasts; every other code goes to the base Handler.
        if ((msg.what != 1)) {
            super.handleMessage(msg);
        } else {
            final LocalBroadcasts requestBuilder = (LocalBroadcasts) target;
            // Repeats until the queue is found empty, so broadcasts queued while receivers run are
            // delivered in the same call.
            while (true) {
                final int sz;
                BroadcastRecord[] loadBroadcasts;

                // The queue is copied and cleared under the lock on the receivers map, and the
                // receivers run only after that lock is released.
                synchronized ((HashMap) requestBuilder.receivers) {
                    sz = ((ArrayList) requestBuilder.pendingBroadcasts).size();
                    if (sz > 0) {
                        loadBroadcasts = new BroadcastRecord[sz];
                        ((ArrayList) requestBuilder.pendingBroadcasts).toArray(loadBroadcasts);
                        ((ArrayList) requestBuilder.pendingBroadcasts).clear();
                    } else {
                        return;
                    }
                }
                for (int i = 0; i < sz; i++) {
                    BroadcastRecord loadBroadcast = loadBroadcasts[i];
                    int receiverCount = ((ArrayList) loadBroadcast.receivers).size();

                    for (int j = 0; j < receiverCount; j++) {
                        ReceiverEntry rcv = (ReceiverEntry) ((ArrayList) loadBroadcast.receivers).get(j);
                        // Entries flagged dead are skipped; each live receiver gets the shared
                        // context and the record's intent.
                        if (!rcv.dead) {
                            rcv.receiver.onReceive((Context) requestBuilder.context, (Intent) loadBroadcast.intent);
                        }
                    }
                }
            }
        }
    }

    public ModeHandler(final LocalBroadcasts requestBuilder, Looper looper) {
        super(looper);
        this.mode = 2;

        target = requestBuilder;
    }

    public ModeHandler(StripeGooglePayPaymentDataCallbacksService stripeGooglePayPaymentDataCallbacksService, Looper looper) {
        super(looper);
        this.mode = 4;
        Looper.getMainLooper();
        target = stripeGooglePayPaymentDataCallbacksService;
    }

    /**
     * Mode 0 on the current thread's looper; target stays null until it is assigned.
     */
    public ModeHandler() {
        this.mode = 0;

    }

    /**
     * Any mode, on the current thread's looper; the base constructor throws RuntimeException on a
     * thread that has no Looper.
     */
    public ModeHandler(Object j, int modeIn) {
        super();


        this.mode = modeIn;
        target = j;
    }

}
