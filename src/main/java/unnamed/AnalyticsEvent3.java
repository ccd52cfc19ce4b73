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
}
