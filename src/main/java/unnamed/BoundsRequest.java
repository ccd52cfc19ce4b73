/*
 * Pairs a bounds supplier with the continuation of a suspended caller. toString reports the hash
 * in hexadecimal, the coroutine name when the continuation's context has one, the bounds the
 * supplier returns at that moment, and the continuation itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineName;

public final class BoundsRequest {
    public final Function0 currentBounds;
    public final CancellableContinuation continuation;

    public BoundsRequest(Function0 startBounds, CancellableContinuation continuation) {
        this.currentBounds = startBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        CancellableContinuation continuation = this.continuation;
        if (continuation.getContext().get(CoroutineName.Key) == null) {
            int hashCode = hashCode();
            kotlin.text.CharsKt.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            // currentBounds is invoked on every toString call, so the text shows the bounds at
            // that moment; a hash of 255 prints as "Request@ff(".
            return "Request@" + hex + "(currentBounds()=" + this.currentBounds.invoke() + ", continuation=" + continuation + ")";
        }
        CoroutineName coroutineName = continuation.getContext().get(CoroutineName.Key);
        String hex = Integer.toString(hashCode(), 16);
        return "Request@" + hex + "[" + coroutineName.getName() + "](currentBounds()=" + this.currentBounds.invoke() + ", continuation=" + continuation + ")";
    }
}
