package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind-dispatch initializer; no kind has a known value, so each yields null. */
public final class InitializerLambda implements Function0 {
    public final int kind;

    public InitializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
