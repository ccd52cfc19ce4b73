package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks by kind. Kind 1 builds the bank account form arguments for a payment method code of a
 * FormSession; the served Stripe builds them only from its own sheet view model, so it gives none
 * (null). Kind 3 is a sheet's confirmValueChange: it allows every change (true).
 */
public final class SelectionCallback implements Function1 {
    public final Object owner;
    public final boolean hasSavedPaymentMethods;
    public final EventChannelHolder bankFormInteractor;
    public final int kind;

    public SelectionCallback(FormSession session, boolean hasSavedPaymentMethods, EventChannelHolder bankFormInteractor,
            int kind) {
        this.owner = session;
        this.hasSavedPaymentMethods = hasSavedPaymentMethods;
        this.bankFormInteractor = bankFormInteractor;
        this.kind = kind;
    }

    public SelectionCallback(Object owner, int kind) {
        this.owner = owner;
        this.hasSavedPaymentMethods = false;
        this.bankFormInteractor = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 3 ? Boolean.TRUE : null;
    }
}
