package unnamed;

/**
 * Base of the actions a payment-method form hands its view model (ReportFieldInteraction...), and
 * small shared helpers.
 */
public abstract class AnalyticsEvent3 {

    /** Rounds half up, as the layout code expects for pixel positions. */
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /** Whether an HTTP method may carry a request body. */
    public static boolean permitsRequestBody(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }

    /** Currency of a payment intent; other intents have none (null). */
    public static String getCurrency(com.stripe.android.model.StripeIntent intent) {
        return intent instanceof com.stripe.android.model.PaymentIntent
                ? ((com.stripe.android.model.PaymentIntent) intent).getCurrency() : null;
    }

    /** FullPageLoader's content: the sheet's loading indicator (Stripe's BottomSheetLoadingIndicator, default modifier). */
    public static void render(LoaderParams params, androidx.compose.runtime.Composer composer, int changed) {
        com.stripe.android.common.ui.LoadingIndicatorKt.BottomSheetLoadingIndicator(null, composer, changed, 1);
    }
}
