/*
 * One-argument lambda whose kind picks among four uses of a single long argument. The four uses
 * are building a cached circle drawing, resuming a frame waiter with a frame callback's result,
 * tagging semantics with cursor handle info, and drawing an arc.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class SwitchableFunction implements Function1 {
    public final int kind;
    public final long argument;

    public SwitchableFunction(int kind, long argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                DrawCacheScope cacheScope = (DrawCacheScope) param;
                // Half of the width packed in the high 32 bits of the size
                float width = Float.intBitsToFloat((int) (cacheScope.params.getMeasuredSize() >> 32)) / 2f;
                return cacheScope.buildResult(new CircleDrawLambda(width, SurfaceComposable.createBitmap(cacheScope, width),
                        new ColorDrawLambda(5, this.argument), 0));
            }

            case 1: {
                FrameAwaiter awaiter = (FrameAwaiter) param;
                Function1 func = awaiter.onFrame;
                // Nothing happens unless both a callback and a waiting continuation are present.
                if (func != null) {
                    ResumableContinuation continuation = awaiter.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            result = func.invoke(this.argument);
                        } catch (Throwable e) {
                            // A throwing callback still resumes the waiter, with the failure
                            // wrapped in place of the value.
                            result = new FailureResult(e);
                        }

                        continuation.resumeWith(result);
                    }
                }

                return Unit.INSTANCE;
            }

            case 2: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) param;
                semantics.set(SelectionHandleDefaults.handleInfoTag,
                        new SelectionHandleInfo(HandleType.Cursor, this.argument, HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }

            default: {
                DrawScope canvas = (DrawScope) param;
                // 3 converted to pixels, passed as the first Stroke value.
                float gapSize = canvas.toPx(3);
                // Draws an arc that starts at -90 and sweeps 300, using the argument and the
                // stroke above.
                ParcelSetReader.drawArc(canvas, this.argument, -90.0f, 300.0f, 0L, 0L, new Stroke(gapSize, 0.0f, 1, 0, 26), 880);
                return Unit.INSTANCE;
            }
        }
    }
}
