// Stand-in for Stripe Terminal's Callback (Stripe Terminal is not served): told when an operation succeeds or fails.
package com.stripe.stripeterminal.external.callable;

import com.stripe.stripeterminal.external.models.TerminalException;

public interface Callback {
    void onSuccess();

    void onFailure(TerminalException e);
}
