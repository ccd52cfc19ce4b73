/*
 * Wraps a ScrollableState. Scrolling, raw deltas and the in-progress flag go straight to the
 * delegate. The can-scroll answers come instead from two State objects built over a
 * BringIntoViewState.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DerivedScrollableState implements ScrollableState {
   public final State canScrollBackwardState;
   public final State canScrollForwardState;
   public final ScrollableState delegate;

   public DerivedScrollableState(ScrollableState delegate, BringIntoViewState bringIntoViewState) {
      this.delegate = delegate;
      // Both states wrap a ScrollEdgeLambda over the same BringIntoViewState; selector 0 feeds the
      // backward answer and selector 1 the forward answer.
      this.canScrollBackwardState = androidx.compose.runtime.d.d(new ScrollEdgeLambda(bringIntoViewState, 0));
      this.canScrollForwardState = androidx.compose.runtime.d.d(new ScrollEdgeLambda(bringIntoViewState, 1));
   }

   public boolean isScrollInProgress() {
      return this.delegate.isScrollInProgress();
   }

   public boolean getCanScrollForward() {
      // The State value is read on each call, not cached in the constructor, so the returned
      // Boolean follows the state as it changes.
      return (Boolean)this.canScrollForwardState.getValue();
   }

   public boolean getCanScrollBackward() {
      return (Boolean)this.canScrollBackwardState.getValue();
   }

   public Object scroll(MutatePriority scrollPriority, Function2 block, Continuation continuation) {
      return this.delegate.scroll(scrollPriority, block, continuation);
   }

   public float dispatchRawDelta(float delta) {
      return this.delegate.dispatchRawDelta(delta);
   }
}
