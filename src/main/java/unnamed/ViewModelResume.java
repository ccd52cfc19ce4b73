package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Re-entry point of SuspendingContinuation4. The suspend function it resumes is not in the tree,
 * so resuming does nothing visible and returns null (neutral).
 */
public final class ViewModelResume {
    private ViewModelResume() {
    }

    public static Object resume(Continuation continuation) {
        return null;
    }
}
