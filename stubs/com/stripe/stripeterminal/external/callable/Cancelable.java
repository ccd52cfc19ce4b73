// Stand-in for Stripe Terminal's Cancelable (Stripe Terminal is not served): an operation that can be cancelled.
package com.stripe.stripeterminal.external.callable;

public interface Cancelable {
    void cancel(Callback callback);

    boolean isCompleted();
}
