package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Small Function0 chosen by kind. Kind 2 is the default of LocalLifecycleOwner and fails because
 * no owner was provided. Other kinds have no call site and return null.
 */
public final class ActionRouterHelper implements Function0 {
    public final int kind;

    public ActionRouterHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 2) {
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
        return null;
    }
}
