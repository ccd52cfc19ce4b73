/*
 * Serves StripeNetworkClient calls by delegating each request to a DefaultStripeNetworkClient.
 * That client is built from the stored coroutine context, a fixed connection factory, a linear
 * retry delay supplier, a retry count of 3 and a logger. The constructor fills in the context and
 * the logger from a defaults bitmask, and process simply forwards to executeRequest.
 */
package unnamed;

import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.ConnectionFactory;
import com.stripe.android.core.networking.DefaultStripeNetworkClient;
import com.stripe.android.core.networking.LinearRetryDelaySupplier;
import com.stripe.android.core.networking.RetryDelaySupplier;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.core.networking.StripeRequest;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Dispatchers;

public final class BatchProcessor implements StripeNetworkClient {
    public final ConnectionFactory buffer;
    public final int batchSize;
    public final CoroutineContext context;
    public final RetryDelaySupplier sink;
    public final Logger transform;

    /**
     * Only bits 0x1 and 0x10 are read. For example, defaults = 0x11 replaces the context with
     * Dispatchers.getIO() and the logger with a no-op logger, while defaults = 0 keeps both
     * arguments.
     */
    public BatchProcessor(CoroutineContext context, Logger transform, int defaults) {
        // Set bits in defaults mark parameters that take their default value.
        if ((defaults & 1) != 0) {
            context = Dispatchers.getIO();
        }
        // The retry delay supplier and the connection factory are never taken from the caller.
        RetryDelaySupplier sink = new LinearRetryDelaySupplier();
        ConnectionFactory buffer = ConnectionFactory.Default.INSTANCE;
        if ((defaults & 0x10) != 0) {
            transform = Logger.Companion.noop();
        }
        // getClass() throws NullPointerException if a value is still null after defaults are
        // applied, so a null argument passes only when its default bit is set.
        context.getClass();
        transform.getClass();
        this.context = context;
        this.sink = sink;
        this.buffer = buffer;
        // This value is passed to DefaultStripeNetworkClient as its retry count; it is not used to
        // group requests.
        this.batchSize = 3;
        this.transform = transform;
    }

    public final Object process(StripeRequest payload, ContinuationImpl continuation) {
        return executeRequest(payload, continuation);
    }

    /** Runs the request on context with up to batchSize retries (the served Stripe network client). */
    @Override
    public Object executeRequest(StripeRequest request, Continuation continuation) {
        // A new client is built on every call from the final fields, so no client state carries
        // over between requests.
        return new DefaultStripeNetworkClient(context, buffer, sink, batchSize, transform).executeRequest(request, continuation);
    }

    @Override
    public Object executeRequestForFile(StripeRequest request, File outputFile, Continuation continuation) {
        return new DefaultStripeNetworkClient(context, buffer, sink, batchSize, transform)
                .executeRequestForFile(request, outputFile, continuation);
    }
}
