// Owner of the suspending step that ResultContinuation (made with a source) re-enters through resume(owner, continuation). Nothing in the
// tree makes that continuation outside this step or shows what the step computes, so resume finishes at once (Unit).
// (PaymentSheetGraph also builds a ResultProvider(factory, config, kind) as a dagger provider: not written here.)
package unnamed;

import kotlin.coroutines.Continuation;

public class ResultProvider {
    public static Object resume(ResultProvider owner, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
