/*
 * Reports payment analytics events: each reportEvent call builds a request from the stored
 * application context, the given configuration string and the key set, then passes it to the
 * executor to be sent asynchronously.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import java.util.Set;
import com.stripe.android.core.networking.AnalyticsRequest;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.StripeRepository;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Builds analytics requests for payment events and hands them to the event reporter.
 */
public final class PaymentAnalyticsReporter
{
	public final Context applicationContext;

	public final StripeRepository repository;

	public final Set keySet;

	public final AnalyticsRequestExecutor eventReporter;

	public final ValueProvider clock;

	public final Lazy lazyHelper;

	public PaymentAnalyticsReporter(Context context, Set keySet, StripeRepository repository, AnalyticsRequestExecutor eventReporter, ValueProvider clock)
	{
		// Null checks on every argument, so a missing dependency fails at construction rather than
		// on the first report.
		context.getClass();
		keySet.getClass();
		repository.getClass();
		eventReporter.getClass();
		clock.getClass();
		this.keySet = keySet;
		this.repository = repository;
		this.eventReporter = eventReporter;
		this.clock = clock;
		// Keeps the application context rather than the passed one, so the reporter holds only the
		// long-lived context.
		this.applicationContext = context.getApplicationContext();

		LazyCallback lazyCallback = new LazyCallback(this, 18);
		// Deferred: the callback runs on the first access to lazyHelper, not here.
		this.lazyHelper = LazyKt.lazy(lazyCallback);
	}

	public final void reportEvent(PaymentAnalyticsEvent event, String paymentConfiguration)
	{
		Context context = this.applicationContext;
		// Calls the factory's internal createRequest method by name through PrivateAccess, passing
		// the event, an empty set and nulls for the remaining options.
		AnalyticsRequest apiRequest = (AnalyticsRequest) PrivateAccess.call(new PaymentAnalyticsRequestFactory(context, paymentConfiguration, keySet), "createRequest$payments_core_release", event, kotlin.collections.SetsKt.emptySet(), null, null, null, null);
		((AnalyticsRequestExecutor) this.eventReporter).executeAsync(apiRequest);
	}
}
