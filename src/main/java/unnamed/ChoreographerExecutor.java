/*
 * Adapts a Choreographer to the Executor interface by wrapping each command in a
 * FrameRunnableCallback and posting it with postFrameCallback, so the command runs on a coming
 * frame rather than at once.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
   public final Choreographer choreographer;

   public ChoreographerExecutor(Choreographer choreographer) {
      this.choreographer = choreographer;
   }

   public void execute(Runnable command) {
      FrameRunnableCallback frameCallback = new FrameRunnableCallback(1, command);
      this.choreographer.postFrameCallback(frameCallback);
   }
}
