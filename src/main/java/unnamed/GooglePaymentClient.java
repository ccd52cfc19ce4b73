package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.common.api.GoogleApi.Settings;

public final class GooglePaymentClient extends ServiceClient {
    /**
     * Builds a Google Pay payment data call. It is marked auto-resolvable and declares the payment
     * feature it needs from Google Play services.
     */
    public final ResultTask requestPaymentData(PaymentDataRequest request) {
        CallBuilder builder = new CallBuilder();
        builder.autoResolvable = true;
        builder.call = new RequestParams(request);
        builder.features = new Feature[]{Filters.paymentFeature};
        builder.methodKey = 23707;
        return execute(1, builder.build());
    }

    public GooglePaymentClient(
            Context context,
            Activity activity,
            MultiRoleHolder multiRoleHolder,
            ClientOptions options,
            Settings dispatcherHolder) {
        super(context, activity, multiRoleHolder, options, dispatcherHolder);
    }
}
