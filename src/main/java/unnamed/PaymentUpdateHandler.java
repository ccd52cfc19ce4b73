package unnamed;

import kotlin.jvm.functions.Function1;

/** The sheet form's update handler provided through a local; it holds the action callback and config (no action is sent from here). */
public final class PaymentUpdateHandler {
    public final Function1 onAction;
    public final SheetConfig config;

    public PaymentUpdateHandler(Function1 onAction, SheetConfig config) {
        this.onAction = onAction;
        this.config = config;
    }
}
