package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Default no-argument callbacks chosen by kind; kind 11 (the button's default disabled-click callback) does nothing. */
public final class DefaultActions implements Function0 {
    public final int kind;

    public DefaultActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
