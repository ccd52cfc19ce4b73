// Stand-in for Stripe's StripeGooglePayPaymentDataCallbacksService (absent from the served Stripe 20.47.3): the Google Pay data-callback service; g runs its tasks.
package com.stripe.android.googlepaylauncher.callback;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class StripeGooglePayPaymentDataCallbacksService extends Service {
    public final Executor g = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
