// Payment launcher factory function bound to its launcher (kind 6); the call site shows no body, so it makes no launcher (null).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LauncherLambda implements Function0, Function1, Function2 {
    public final Object owner;
    public final int kind;

    public LauncherLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }

    @Override
    public Object invoke(Object value) {
        return null;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return null;
    }
}
