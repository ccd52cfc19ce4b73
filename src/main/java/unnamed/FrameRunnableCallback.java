package unnamed;

import android.view.Choreographer;

/** Frame callback that runs the held Runnable on the next frame (every kind does the same). */
public final class FrameRunnableCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Runnable runnable;

    public FrameRunnableCallback(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
