// Stand-in for the newer Stripe USBankAccountFormViewModel (obfuscated ach.f, absent from the served 20.47.3): only the members the tree calls; no bank account is collected (no launcher is set).
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import androidx.lifecycle.ViewModel;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.payments.bankaccount.CollectBankAccountConfiguration;
import com.stripe.android.ui.core.Amount;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class f extends ViewModel {
    /** Form arguments. */
    public final Args g_2 = new Args();
    /** Collected form values. */
    public final FormValues s = new FormValues();
    /** Saved state (has_launched flag). */
    public final SavedState i = new SavedState();
    /** Screen state. */
    public final MutableStateFlow<Object> D = StateFlowKt.MutableStateFlow(new BankFormScreenState(null, false, null));
    /** Read view of the screen state. */
    public final CurrentState E = new CurrentState(D);
    /** Analytics / launch events. */
    public final Emitter F = new Emitter();
    /** Bank account launcher; null presents nothing. */
    public Launcher J;
    /** Error message shown on the form. */
    public ResolvableString error;
    /** Holder of the form's collected-account updates (x.h().c.j), collected while the form lives; none arrive in the stand-in. */
    public final X x = new X();

    public static final class X {
        private final H h = new H();

        public H h() { return h; }
    }

    public static final class H {
        public final C c = new C();
    }

    public static final class C {
        public final unnamed.FlowCollection j = new unnamed.FlowCollection(kotlinx.coroutines.flow.FlowKt.emptyFlow());
    }

    /** Sets the error message (null clears it) and ends processing. */
    public void w(ResolvableString message) {
        error = message;
    }

    /** Validates the form. */
    public void x(boolean showErrors) {
    }

    /** Instant debits option (none). */
    public Object v() {
        return null;
    }

    /** US bank account collection configuration. */
    public CollectBankAccountConfiguration u() {
        return new CollectBankAccountConfiguration.USBankAccount(null, null);
    }

    /** Mandate text for the linked account (none). */
    public static ResolvableString k(f viewModel, boolean isVerifyWithMicrodeposits) {
        return null;
    }

    /** Mandate text for the linked account when save-for-future-use changes (none, as k). */
    public ResolvableString i(boolean isVerifyWithMicrodeposits, boolean isSaveForFutureUse) {
        return null;
    }

    public static final class Args {
        public String getClientSecret() { return null; }
        public boolean isPaymentIntent() { return false; }
        public ApiConfiguration getApiConfiguration() { return new ApiConfiguration(); }
        public boolean isInstantDebits() { return false; }
        public String getElementsSessionId() { return null; }
        public AmountDetails getAmountDetails() { return new AmountDetails(); }
        public String getCustomerId() { return null; }
    }

    public static final class ApiConfiguration {
        public String getPublishableKey() { return null; }
        public String getStripeAccountId() { return null; }
    }

    public static final class AmountDetails {
        public Amount getAmount() { return null; }
    }

    public static final class FormValues {
        public Function0<Object> getEmail() { return () -> null; }
    }

    public static final class SavedState {
        private final Map<String, Object> values = new HashMap<>();

        public Object get(String key) { return values.get(key); }
        public void set(Object value, String key) { values.put(key, value); }
        public void store(Object value, String key) { values.put(key, value); }
    }

    public static final class CurrentState {
        private final MutableStateFlow<Object> flow;

        CurrentState(MutableStateFlow<Object> flow) { this.flow = flow; }

        public Function0<Object> getCurrentState() { return flow::getValue; }
    }

    public static final class Emitter {
        public boolean emit(Object event) { return false; }
    }

    public interface Launcher {
        void presentPaymentIntent(String publishableKey, String stripeAccountId, String clientSecret, CollectBankAccountConfiguration configuration);
        void presentSetupIntent(String publishableKey, String stripeAccountId, String clientSecret, CollectBankAccountConfiguration configuration);
        void presentDeferredPayment(String publishableKey, String stripeAccountId, CollectBankAccountConfiguration configuration, String elementsSessionId, String customerId, Integer amount, String currency);
        void presentDeferredSetup(String publishableKey, String stripeAccountId, CollectBankAccountConfiguration configuration, String elementsSessionId, String customerId);
    }
}
