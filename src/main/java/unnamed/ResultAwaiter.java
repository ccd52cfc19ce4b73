package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Re-entry point of ResumeContinuation2. The suspend function it resumes is not in the tree, so
 * it returns null at once (neutral).
 */
public final class ResultAwaiter {
    private ResultAwaiter() {
    }

    public static Object awaitResult(Object input, Continuation continuation) {
        return null;
    }
}
