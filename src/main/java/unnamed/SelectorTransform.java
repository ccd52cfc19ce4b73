package unnamed;

import kotlin.jvm.functions.Function1;

/** Function chosen by kind. Kind 14 (announcement log text) shows no behaviour of its own: it returns the item. */
public final class SelectorTransform implements Function1 {
    public final int kind;

    public SelectorTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
