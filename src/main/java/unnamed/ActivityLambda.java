// One-argument callback on an activity chosen by kind; no kind's behaviour is shown in this build, so it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityLambda implements Function1<Object, Object> {
    public final Object activity;
    public final int kind;

    public ActivityLambda(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
