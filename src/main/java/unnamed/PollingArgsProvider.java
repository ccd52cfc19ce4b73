/*
 * Lazy value supplier for PollingActivity, where kind chooses what invoke returns. Kind 0 reads
 * PollingContract.Args from the activity intent. Kind 1 builds a PollingConfig whose second counts
 * are converted to durations. Any other kind returns the activity's field h. Each instance is
 * bound to one activity and one kind, so repeated calls recompute the same kind of value.
 */
package unnamed;

import android.content.Intent;

import com.stripe.android.core.networking.ApiRequest$Options;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingContract;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.Util.checkDuration;

public final class PollingArgsProvider implements Function0 {
    public final int kind;
    public final PollingActivity activity;

    public PollingArgsProvider(PollingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PollingActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int marker = PollingActivity.j;
                Intent intent = activity.getIntent();
                // The arguments are stored under the extra_args key. A missing extra triggers
                // Requirements.fail with a null-value message.
                PollingContract.Args args = (PollingContract.Args) intent.getParcelableExtra("extra_args");
                if (args == null) {
                    Requirements.fail("Required value was null.");
                    args = null;
                }
                return args;
            }
            case 1: {
                int marker = PollingActivity.j;
                // Each value is read through a separate m() call on the activity.
                String clientSecret = activity.m().getClientSecret();
                int durationMarker = DurationSupport.marker;
                // The time limit, initial delay and polling interval arrive as whole seconds. Each
                // is converted using the SECONDS unit, so a limit of 300 becomes a 300-second
                // duration.
                int timeLimitInSeconds = activity.m().getTimeLimitInSeconds();
                DurationUnitType unit = DurationUnitType.SECONDS;
                long timeLimit = checkDuration.toDuration(timeLimitInSeconds, unit);
                long initialDelay = checkDuration.toDuration(activity.m().getInitialDelayInSeconds(), unit);
                long pollingInterval = checkDuration.toDuration(activity.m().getPollingIntervalInSeconds(), unit);
                int ctaText = activity.m().getCtaText();
                ApiRequest$Options requestOptions = activity.m().getRequestOptions();
                String qrCodeUrl = activity.m().getQrCodeUrl();
                String paymentMethodType = activity.m().getPaymentMethodType();
                // The argument order must match PollingConfig's constructor: client secret, time
                // limit, initial delay, polling interval, CTA text, request options, QR code URL,
                // payment method type.
                return new PollingConfig(clientSecret, timeLimit, initialDelay, pollingInterval, ctaText, requestOptions, qrCodeUrl, paymentMethodType);
            }
            default:
                return activity.h;
        }
    }

}
