// Holder of parameters refreshed by ResumableTask kind 12; the call site shows no refresh work, so update does nothing visible.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ParamsHolder {
    public static Object update(ParamsHolder holder, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
