package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Derived-state block of a text field's scroll position. Kind 0: can scroll backward (offset above
 * zero); kind 1: can scroll forward (offset below the maximum).
 */
public final class ScrollEdgeLambda implements Function0<Boolean> {
    public final BringIntoViewState position;
    public final int kind;

    public ScrollEdgeLambda(BringIntoViewState position, int kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        float offset = position.offsetAnimatable.getFloatValue();
        if (kind == 0) {
            return offset > 0.0f;
        }
        return offset < position.maxOffset.getFloatValue();
    }
}
