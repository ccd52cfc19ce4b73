/*
 * Bridges a Choreographer frame callback to a suspended continuation. When the frame fires, the
 * stored block runs with the frame time, and its result or any thrown error resumes the
 * continuation.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final ResumableContinuation continuation;
    public final Function1 block;

    public FrameCallbackResumer(ResumableContinuation continuation, ChoreographerFrameClock clock, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Function1 function1 = this.block;
        Object result;
        try {
            result = function1.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            // Failures are passed on as a FailureResult value instead of propagating, so the
            // continuation is resumed either way.
            result = new FailureResult(th);
        }
        this.continuation.resumeWith(result);
    }
}
