package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gets the payment method codes the form list shows and those it moves to overflow; nothing in the
 * tree shows what it does with them, so it does nothing.
 */
public final class FormSessionListener implements Function2 {
    public final FormSession session;
    public final int kind;

    public FormSessionListener(FormSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object visible, Object overflow) {
        return Unit.INSTANCE;
    }
}
