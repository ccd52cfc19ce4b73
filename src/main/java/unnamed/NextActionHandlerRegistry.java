/*
 * Chooses the authenticator for a Stripe intent's next action. Handlers come from a map given at
 * construction and from a second map built lazily from the context and provider, with the no-op
 * authenticator as fallback. getAllHandlers gathers all three sources into one set, and
 * getNextActionHandler looks a handler up by the class of the intent's next-action data.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.model.StripeIntent;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;
import com.stripe.android.payments.core.authentication.NoOpIntentAuthenticator;
import com.stripe.android.payments.core.authentication.PaymentAuthenticator;
import javax.inject.Provider;

public final class NextActionHandlerRegistry implements NextActionHandlerProvider {
    public ActivityResultLauncher primaryLauncher;
    public ActivityResultLauncher secondaryLauncher;

    public final NoOpIntentAuthenticator fallbackHandler;

    public final Map handlers;

    public final boolean enabled;

    public final Lazy lazyHandlers;

    public NextActionHandlerRegistry(NoOpIntentAuthenticator fallbackHandler, Map handlers, boolean z, Context context, Provider instanceProvider) {
        this.fallbackHandler = fallbackHandler;
        this.handlers = handlers;
        this.enabled = z;
        // The lazy map is built on its first getValue call, not in the constructor.
        this.lazyHandlers = kotlin.LazyKt.lazy(new SwitchRunnable(this, context, instanceProvider, 6));
    }

    public final MutableSetBuilder getAllHandlers() {
        MutableSetBuilder setBuilder = new MutableSetBuilder();
        setBuilder.add(this.fallbackHandler);
        setBuilder.addAll(this.handlers.values());
        setBuilder.addAll(((Map) this.lazyHandlers.getValue()).values());
        return SetBuilders.build(setBuilder);
    }

    public final PaymentAuthenticator getNextActionHandler(Object paymentType) {
        if (!(paymentType instanceof StripeIntent)) {
            // Input that is not a StripeIntent goes to the crash reporter with the value in the
            // message; null is returned only if that call returns normally.
            CrashReporter.throwIllegalStateWithValue(paymentType, "No suitable PaymentNextActionHandler for ");
            return null;
        }
        StripeIntent stripeIntent = (StripeIntent) paymentType;
        // Intents that need no action get the fallback.
        if (!stripeIntent.requiresAction()) {
            return this.fallbackHandler;
        }
        Map map = this.handlers;
        Map map2 = (Map) this.lazyHandlers.getValue();
        LinkedHashMap linkedHashMap = collections.merge(map, map2);
        StripeIntent.NextActionData nextActionData = stripeIntent.getNextActionData();
        // The lookup uses the exact class of the next-action data, so a subclass needs its own
        // entry to be found.
        PaymentAuthenticator handler = nextActionData != null ? (PaymentAuthenticator) linkedHashMap.get(nextActionData.getClass()) : null;
        // Null next-action data or an unregistered class falls back to the no-op authenticator.
        if (handler == null) {
            handler = this.fallbackHandler;
        }
        return handler;
    }
}
