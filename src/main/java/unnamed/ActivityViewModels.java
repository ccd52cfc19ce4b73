package unnamed;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import kotlin.collections.SetsKt;

/**
 * The Google Pay launcher activity's lazily built error reporter: Stripe's fallback ErrorReporter for the activity.
 * The producer yields the PaymentConfiguration; the fallback instance reads the same configuration itself when
 * it reports.
 */
public final class ActivityViewModels {
    private ActivityViewModels() {
    }

    public static ErrorReporter create(Context context, Object configurationProducer) {
        return ErrorReporter.Companion.createFallbackInstance(context, SetsKt.emptySet());
    }
}
