package unnamed;

import android.content.Context;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import kotlin.collections.SetsKt;

/**
 * Fallback error reporter for a context. The served library reads the publishable key from
 * PaymentConfiguration itself, so the configuration provider is not consulted here.
 */
public final class ErrorReporterFactory {
    private ErrorReporterFactory() {
    }

    public static ErrorReporter create(Context context, Object configurationProvider) {
        return ErrorReporter.Companion.createFallbackInstance(context, SetsKt.emptySet());
    }
}
