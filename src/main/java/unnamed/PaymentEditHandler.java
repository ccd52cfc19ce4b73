package unnamed;

import kotlin.jvm.functions.Function1;

/** A sheet form handler provided to the form through a local; it holds the action callback (no action is sent from here). */
public final class PaymentEditHandler {
    public final Function1 onAction;

    public PaymentEditHandler(Function1 onAction) {
        this.onAction = onAction;
    }
}
