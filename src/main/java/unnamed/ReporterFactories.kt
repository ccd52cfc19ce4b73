package unnamed

import com.stripe.android.core.exception.StripeException
import com.stripe.android.payments.core.analytics.ErrorReporter
import javax.inject.Provider

/** Error reporter factories; analytics are not sent from this build, so the default reporter drops reports. */
object ReporterFactories {
    @JvmField
    val default: Provider<ErrorReporter> = Provider {
        object : ErrorReporter {
            override fun report(errorEvent: ErrorReporter.ErrorEvent, stripeException: StripeException?, additionalNonPiiParams: Map<String, String>) {}
        }
    }
}
