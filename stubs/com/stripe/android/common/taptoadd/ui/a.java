// Stand-in for the obfuscated com.stripe.android.common.taptoadd.ui.a of the newer Stripe SDK (absent from the served 20.47.3): the tap-to-add confirmation holder; tap to add is unavailable.
package com.stripe.android.common.taptoadd.ui;

public final class a {
    public final Store g = new Store();
    public final Params e = (paymentMethod, userInput, flag) -> null;
    public final javax.inject.Provider<Object> f = () -> new unnamed.LambdaBodyStandIns.ck7();
    public final Dispatcher d = new Dispatcher();

    public static final class Store {
        public final StateHandle a = new StateHandle();
    }

    public static final class StateHandle {
        public void d(Object state, String key) {
        }
    }

    public interface Params {
        Object a(com.stripe.android.model.PaymentMethod paymentMethod, com.stripe.android.link.ui.inline.UserInput userInput, boolean flag);
    }

    public static final class Dispatcher {
        public Object a;
    }
}
