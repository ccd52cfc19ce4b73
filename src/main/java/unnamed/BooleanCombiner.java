package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Combines an upstream flag with the current selection: the field is valid when the upstream
 * flag holds and, if required, the selection is made.
 */
public final class BooleanCombiner implements Function2 {
    public final boolean required;
    public final int kind;

    public BooleanCombiner(boolean required, int kind) {
        this.required = required;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object upstream, Object selected) {
        boolean upstreamOk = !Boolean.FALSE.equals(upstream);
        return Boolean.valueOf(upstreamOk && (!required || Boolean.TRUE.equals(selected)));
    }
}
