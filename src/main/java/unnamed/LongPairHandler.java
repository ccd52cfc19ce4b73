package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspending handle call over two longs that ResumingContinuation resumes. */
public interface LongPairHandler {
    Object handle(long first, long second, Continuation continuation);
}
