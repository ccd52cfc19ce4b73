package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DerivedScrollableState implements ScrollableController {
   public final ComputedState canScrollBackwardState;
   public final ComputedState canScrollForwardState;
   public final ScrollableController delegate;

   public DerivedScrollableState(ScrollableController delegate, BringIntoViewState bringIntoViewState) {
      this.delegate = delegate;
      this.canScrollBackwardState = androidx.compose.runtime.d.d(new ScrollEdgeLambda(bringIntoViewState, 0));
      this.canScrollForwardState = androidx.compose.runtime.d.d(new ScrollEdgeLambda(bringIntoViewState, 1));
   }

   public boolean isScrollInProgress() {
      return this.delegate.isScrollInProgress();
   }

   public boolean canScrollForward() {
      return (Boolean)this.canScrollForwardState.getValue();
   }

   public boolean canScrollBackward() {
      return (Boolean)this.canScrollBackwardState.getValue();
   }

   public Object scroll(ScrollPriority scrollPriority, TwoArgLambda block, ContinuationImpl continuation) {
      return this.delegate.scroll(scrollPriority, block, continuation);
   }

   public float dispatchRawDelta(float delta) {
      return this.delegate.dispatchRawDelta(delta);
   }
}
