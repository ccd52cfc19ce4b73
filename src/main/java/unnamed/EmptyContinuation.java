/*
 * Provides two shared Continuation objects whose behaviour is fixed by mode. COMPLETED throws
 * IllegalStateException from getContext and resumeWith. EMPTY reports EmptyCoroutineContext and
 * discards every result it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    // Mode 0 rejects any use; mode 1 silently ignores results.
    public static final EmptyContinuation COMPLETED = new EmptyContinuation(0);
    public static final EmptyContinuation EMPTY = new EmptyContinuation(1);
    public final int mode;

    public EmptyContinuation(int mode) {
        this.mode = mode;
    }

    private final void ignore(Object value) {}

    @Override
    public final CoroutineContext getContext() {
        // Any mode other than 0 takes the default branch, so it behaves like EMPTY.
        switch (mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        // Only mode 0 replaces the text; other modes keep Object's default class-and-hash string.
        switch (mode) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
