// The tree's confirmation handler: ResumableContinuation re-enters its suspending process step and FlowStateProvider
// reads its status.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ConfirmationHandler {
    public EntryChildren status;

    public abstract Object process(Continuation continuation);
}
