/*
 * Starts the bank-account collection flow through a launcher, with one entry point for each kind
 * of intent. Payment and setup intents that already have a client secret take one path, and
 * deferred payment and setup intents that carry a customer id instead take another. Each call
 * wraps the per-call publishable key and account id in an ApiConfiguration$State. It then adds the
 * host context and account id fixed at construction and passes the resulting contract arguments to
 * the launcher. unregister only delegates to the launcher.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.payments.bankaccount.CollectBankAccountConfiguration;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;

import kotlin.jvm.internal.Intrinsics;

public final class BankAccountCollector implements BankAccountCollectorApi {
    public final BankLauncher launcher;
    public final HostContext hostContext;
    /**
     * Account id fixed at construction; it goes into the contract arguments alongside the per-call
     * stripeAccountId, which only goes into the API configuration.
     */
    public final String stripeAccountId;

    public BankAccountCollector(final BankLauncher launcher, final HostContext hostContext, final String stripeAccountId) {
        this.launcher = launcher;
        this.stripeAccountId = stripeAccountId;
        this.hostContext = hostContext;
    }

    @Override
    public final void unregister() {
        this.launcher.unregister();
    }

    @Override
    public final void presentForPaymentIntent(final String publishableKey, final String stripeAccountId, final String clientSecret, final CollectBankAccountConfiguration value) {
        // The secret-based variants reject a null key or client secret with a Kotlin null-check
        // exception before anything is launched; stripeAccountId and value are not checked here.
        Intrinsics.checkNotNullParameter((Object) publishableKey, "publishableKey");
        Intrinsics.checkNotNullParameter((Object) clientSecret, "clientSecret");
        this.launcher.launch(new CollectBankAccountContract.Args.ForPaymentIntent(new ApiConfiguration$State(publishableKey, stripeAccountId), clientSecret, value, false, this.hostContext, this.stripeAccountId, null), null);
    }

    @Override
    public final void presentForDeferredPaymentIntent(final String publishableKey, final String stripeAccountId, final CollectBankAccountConfiguration value, final String customerId, final String secondaryId, final Integer amount, final String currency) {
        Intrinsics.checkNotNullParameter((Object) publishableKey, "publishableKey");
        Intrinsics.checkNotNullParameter((Object) customerId, "customerId");
        // Deferred variants need no client secret but require a customer id; secondaryId, amount
        // and currency are passed through unchecked.
        this.launcher.launch(new CollectBankAccountContract.Args.ForDeferredPaymentIntent(new ApiConfiguration$State(publishableKey, stripeAccountId), value, this.hostContext, this.stripeAccountId, customerId, null, secondaryId, amount, currency), null);
    }

    @Override
    public final void presentForDeferredSetupIntent(final String publishableKey, final String stripeAccountId, final CollectBankAccountConfiguration value, final String customerId, final String secondaryId) {
        Intrinsics.checkNotNullParameter((Object) publishableKey, "publishableKey");
        Intrinsics.checkNotNullParameter((Object) customerId, "customerId");
        // Unlike the other three argument types, this constructor takes the stored account id
        // before the host context.
        this.launcher.launch(new CollectBankAccountContract.Args.ForDeferredSetupIntent(new ApiConfiguration$State(publishableKey, stripeAccountId), value, this.stripeAccountId, this.hostContext, customerId, null, secondaryId), null);
    }

    @Override
    public final void presentForSetupIntent(final String publishableKey, final String stripeAccountId, final String clientSecret, final CollectBankAccountConfiguration value) {
        Intrinsics.checkNotNullParameter((Object) publishableKey, "publishableKey");
        Intrinsics.checkNotNullParameter((Object) clientSecret, "clientSecret");
        this.launcher.launch(new CollectBankAccountContract.Args.ForSetupIntent(new ApiConfiguration$State(publishableKey, stripeAccountId), clientSecret, value, false, this.hostContext, this.stripeAccountId, null), null);
    }
}
