/*
 * Animates inset changes on a view by comparing each newly applied set of insets with the previous
 * set, held in lastInsets. The constructor copies the root insets through a builder picked by SDK
 * level. After layout, each dispatch finds which inset types grew or shrank, builds an
 * InsetsAnimationState with a matching interpolator and duration, and attaches a ValueAnimator
 * through a pre-draw action. Each return gives back the incoming insets, run through the view's
 * own onApplyWindowInsets unless tag 2131362763 is set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import j$.util.Objects;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;

public final class InsetsAnimationCallback implements View.OnApplyWindowInsetsListener {
  public final InsetsListener listener;
  public InsetsCompat lastInsets;

  public InsetsAnimationCallback(View view, InsetsListener listener) {
    this.listener = listener;
    WeakHashMap viewTags = ViewCompat.tags;
    InsetsCompat current = WindowInsetsHelper.getRootInsets(view);
    this.lastInsets = (current != null) ? ((Build.VERSION.SDK_INT >= 34) ? new InsetsImpl34(current) : ((Build.VERSION.SDK_INT >= 31) ? new InsetsImpl31(current) : ((Build.VERSION.SDK_INT >= 30) ? new InsetsImpl30(current) : ((Build.VERSION.SDK_INT >= 29) ? new InsetsImpl29(current) : new InsetsImplBase(current))))).build() : null;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
    // Before the first layout there is nothing to animate from, so the insets are only recorded.
    if (!view.isLaidOut()) {
      this.lastInsets = InsetsCompat.wrap(windowInsets, view);
      return (view.getTag(2131362763) != null) ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }
    InsetsCompat compat = InsetsCompat.wrap(windowInsets, view);
    WindowInsetsWrapper windowinsetsWrapper = compat.impl;
    if (this.lastInsets == null) {
      WeakHashMap viewTags = ViewCompat.tags;
      this.lastInsets = WindowInsetsHelper.getRootInsets(view);
    }
    if (this.lastInsets == null) {
      this.lastInsets = compat;
      return (view.getTag(2131362763) != null) ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }
    InsetsListener viewlistener = InsetsUtils.getListener(view);
    // When the view's listener already received equal insets, nothing is animated, and lastInsets
    // is left as it was.
    if (viewlistener != null && Objects.equals(viewlistener.dispatchedInsets, compat)) {
      return (view.getTag(2131362763) != null) ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }
    int[] typesAdded = new int[1];
    int[] typesRemoved = new int[1];
    InsetsCompat compat2 = this.lastInsets;
    // A type counts as added when its new insets are at least the old ones on every side and
    // larger on one side. It counts as removed in the mirror case, and equal or mixed changes
    // count as neither. Example: an IME bottom going from 0 to 300 under bit 8 sets typesAdded to
    // 8.
    for (int i = 1; i <= 512; i <<= 1) {
      ho3 insets = windowinsetsWrapper.getInsets(i);
      ho3 insets2 = compat2.impl.getInsets(i);
      boolean insets_relation = (insets.a <= insets2.a && insets.b <= insets2.b && insets.c <= insets2.c && insets.d <= insets2.d);
      boolean insets2_relation = (insets.a >= insets2.a && insets.b >= insets2.b && insets.c >= insets2.c && insets.d >= insets2.d);
      if (insets_relation != insets2_relation) {
        if (!insets_relation) {
          typesAdded[0] = typesAdded[0] | i;
        }
        else {
          typesRemoved[0] = typesRemoved[0] | i;
        }
      }
    }
    int i3 = typesAdded[0] | typesRemoved[0];
    if (i3 == 0) {
      this.lastInsets = compat;
      return (view.getTag(2131362763) != null) ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }
    InsetsCompat compat8 = this.lastInsets;
    // IME show and hide take priority, then bars in mask 519. Changes that include bit 8 last 160
    // ms; all others last 250 ms.
    Interpolator interpolatorCompat = ((typesAdded[0] & 8) != 0) ? InsetsUtils.imeShowInterpolator : ((typesRemoved[0] & 8) != 0) ? InsetsUtils.imeHideInterpolator : ((typesAdded[0] & 519) != 0) ? InsetsUtils.barsShowInterpolator : ((typesRemoved[0] & 519) != 0) ? InsetsUtils.barsHideInterpolator : null;
    InsetsAnimationState animation = new InsetsAnimationState(i3, interpolatorCompat, (i3 & 8) != 0 ? 160L : 250L);
    animation.impl.setFraction(0.0F);
    long duration = animation.impl.getDurationMillis();
    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    animator.setDuration(duration);

    ho3 insets3 = windowinsetsWrapper.getInsets(i3);
    ho3 insets4 = compat8.impl.getInsets(i3);
    // For the changed types, the bounds are the per-side minimum and maximum of the old and new
    // insets; in the IME example the bottom bounds are 0 and 300.
    ho3 shownInsets = ho3.c(Math.min(insets3.a, insets4.a), Math.min(insets3.b, insets4.b), Math.min(insets3.c, insets4.c), Math.min(insets3.d, insets4.d));
    ho3 hiddenInsets = ho3.c(Math.max(insets3.a, insets4.a), Math.max(insets3.b, insets4.b), Math.max(insets3.c, insets4.c), Math.max(insets3.d, insets4.d));
    TaggedPair animationBounds = new TaggedPair(11, shownInsets, hiddenInsets);
    InsetsUtils.dispatchPrepare(view, animation, compat, false);
    animator.addUpdateListener(new InsetsUpdateListener(animation, compat, compat8, i3, view));
    animator.addListener(new InsetsAnimatorListener(animation, view));
    ViewCompatHelper.addPreDrawAction(view, new InsetsAnimationRunnable(view, animation, animationBounds, animator));
    // The next dispatch compares against these insets, not against the ones the animation started
    // from.
    this.lastInsets = compat;
    return (view.getTag(2131362763) != null) ? windowInsets : view.onApplyWindowInsets(windowInsets);
  }
}
