/*
 * Forwards handwriting-gesture calls to the wrapped InputConnection held in delegate. It keeps
 * working when that delegate is null.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureHandler extends DelegatingInputConnection {

    /**
     * With a null delegate, the gesture is dropped and consumer is never called.
     */
    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        InputConnection target = this.delegate;
        if (target != null) {
            target.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        // With a null delegate, the preview is reported as not handled.
        InputConnection target = this.delegate;
        return target != null ? target.previewHandwritingGesture(gesture, signal) : false;
    }

    /**
     * The target and owner go unchanged to DelegatingInputConnection.
     */
    public HandwritingGestureHandler(InputConnection target, InputSessionOwner owner) {
        super(target, owner);
    }
}
