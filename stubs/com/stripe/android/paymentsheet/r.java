// Stand-in for the newer Stripe PaymentOptionsViewModel (obfuscated com.stripe.android.paymentsheet.r, absent from the served 20.47.3): only the members the tree calls; nothing is paid or selected.
package com.stripe.android.paymentsheet;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class r {
    /** Link account holder. */
    public final LinkAccountHolder o = new LinkAccountHolder();
    /** Payment method metadata (null until loaded). */
    public final MutableStateFlow<Object> r = StateFlowKt.MutableStateFlow(null);
    /** Payment option results. */
    public final ResultEmitter Q = new ResultEmitter();
    /** Current selection holder. */
    public final SelectionHolder J = new SelectionHolder();
    /** Customer state holder. */
    public final CustomerStateHolder G = new CustomerStateHolder();
    /** Launch arguments. */
    public final Args t = new Args();

    /** Saved payment method selection. */
    public final SavedSelection savedSelection = new SavedSelection();
    /** Customer state (none). */
    public final MutableStateFlow<Object> customerState = StateFlowKt.MutableStateFlow(null);
    /** Payment options state. */
    public final OptionsState optionsState = new OptionsState();
    /** Screen navigation. */
    public final NavigationHandler navigationHandler = new NavigationHandler();
    /** Bare events (Unit) emitted by the options screen. */
    public final unnamed.FlowCollection v = new unnamed.FlowCollection(
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));

    /** Shows an error message. */
    public void E(ResolvableString message) {
    }

    /** Primary button click. */
    public void F() {
    }

    /** Updates the selection. */
    public void H(PaymentSelection selection) {
        J.state.paymentSelection = selection;
    }

    /** Finishes with the current selection. */
    public void J() {
    }

    public static final class LinkAccountHolder {
        private final AccountInfo accountInfo = new AccountInfo();

        public void updateAccount(LinkAccountUpdate.Value value) {
            accountInfo.accountFlow.setValue(value);
        }

        public AccountInfo getAccountInfo() {
            return accountInfo;
        }
    }

    public static final class AccountInfo {
        private final MutableStateFlow<Object> accountFlow = StateFlowKt.MutableStateFlow(new LinkAccountUpdate.Value(null, null));

        public MutableStateFlow<Object> getAccountFlow() {
            return accountFlow;
        }
    }

    public static final class ResultEmitter {
        public boolean emit(Object result) {
            return false;
        }
    }

    public static final class SelectionHolder {
        private final State state = new State();

        public State getState() {
            return state;
        }
    }

    public static final class State {
        private PaymentSelection paymentSelection;

        public PaymentSelection getPaymentSelection() {
            return paymentSelection;
        }
    }

    public static final class CustomerStateHolder {
        private final CustomerState customerState = new CustomerState();

        public CustomerState getCustomerState() {
            return customerState;
        }
    }

    public static final class CustomerState {
        public kotlin.jvm.functions.Function0<Object> getPaymentMethods() {
            return Collections::emptyList;
        }
    }

    public static final class Args {
        /** Default billing details holder (none). */
        public BillingDetailsHolder getBillingDetails() {
            return null;
        }
    }

    public static final class BillingDetailsHolder {
        public Object getDetails() {
            return null;
        }
    }

    public static final class SavedSelection {
        public final MutableStateFlow<Object> paymentMethods = StateFlowKt.MutableStateFlow(Collections.emptyList());
        public final MutableStateFlow<Object> currentSelection = StateFlowKt.MutableStateFlow(null);
        public final MutableStateFlow<Object> canRemove = StateFlowKt.MutableStateFlow(false);
    }

    public static final class OptionsState {
        public final MutableStateFlow<Object> canRemoveLastFlow = StateFlowKt.MutableStateFlow(false);
    }

    public static final class NavigationHandler {
        public final AtomicBoolean isClosed = new AtomicBoolean(false);
        public Object currentScreen;

        public void transitionTo(Object screen) {
            currentScreen = screen;
        }

        public void resetTo(Object screen) {
            currentScreen = screen;
        }
    }
}
