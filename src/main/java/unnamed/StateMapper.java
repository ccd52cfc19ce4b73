// Maps the confirmation state to the processing flag (kinds 7 and 8); the call sites show no rule, so nothing is reported as processing (false).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateMapper implements Function1 {
    public final int kind;

    public StateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return Boolean.FALSE;
    }
}
