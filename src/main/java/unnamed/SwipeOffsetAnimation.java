/*
 * Animates the offset of the ProgressIndicator ring held by a SwipyRefreshLayout, linearly from
 * one int to another.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class SwipeOffsetAnimation extends Animation {
    public final SwipyRefreshLayout layout;
    public final int fromOffset;
    public final int toOffset;

    public SwipeOffsetAnimation(SwipyRefreshLayout layout, int fromOffset, int toOffset) {
        this.layout = layout;
        this.fromOffset = fromOffset;
        this.toOffset = toOffset;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        ProgressIndicator indicator = layout.y;
        // Linear interpolation truncated toward zero: from 0 to 100 at time 0.25 gives 25, and
        // from 0 to −10 at 0.25 gives −2.5, stored as −2.
        int offset = (int) ((toOffset - fromOffset) * interpolatedTime + fromOffset);
        indicator.ring.offset = offset;
    }
}
