package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A no-argument payment form callback on a FormSession; nothing in the tree shows what it does, so it does nothing. */
public final class FormSessionCallback implements Function0 {
    public final FormSession session;
    public final int kind;

    public FormSessionCallback(FormSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
