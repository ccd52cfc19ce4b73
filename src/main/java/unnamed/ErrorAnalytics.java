package unnamed;

import java.util.Map;

import com.stripe.android.payments.core.analytics.ErrorReporter;

/** Extra analytics parameters describing an error (Stripe's ErrorReporter helper). */
public final class ErrorAnalytics {
    private ErrorAnalytics() {
    }

    public static Map<String, String> errorParams(Throwable error) {
        return ErrorReporter.Companion.getAdditionalParamsFromError(error);
    }
}
