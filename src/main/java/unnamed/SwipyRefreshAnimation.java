/*
 * Animation that runs one of five effects on the target, chosen by mode. Modes 0 to 3 act on a
 * SwipyRefreshLayout, and any other mode acts on a ql4. Modes 0 and 1 pass time forward or
 * reversed to SwipyRefreshLayout.b. Modes 2 and 3 call e with an offset.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class SwipyRefreshAnimation extends Animation {
    public final int mode;
    public final Object target;

    public SwipyRefreshAnimation(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                SwipyRefreshLayout.b((SwipyRefreshLayout) obj, interpolatedTime);
                return;
            case 1:
                SwipyRefreshLayout.b((SwipyRefreshLayout) obj, (1.0f - interpolatedTime));
                return;
            case 2:
                SwipyRefreshLayout swipyRefreshLayout = (SwipyRefreshLayout) obj;
                float f = swipyRefreshLayout.D;
                int[] attrs = SwipyRefreshLayout.K;
                int ordinal = swipyRefreshLayout.g.ordinal();
                // The end target depends on the ordinal of g. For ordinal 1 it is the measured
                // height minus D; otherwise it is D minus |x|.
                int endTarget = ordinal != 1 ? (int) (f - Math.abs(swipyRefreshLayout.x)) : swipyRefreshLayout.getMeasuredHeight() - ((int) f);
                int start = swipyRefreshLayout.w;
                // The position is interpolated linearly from w to the end target, and e receives
                // that position minus u.getTop(). With w 0, end 100 and time 0.5, the position is
                // 50.
                swipyRefreshLayout.e((start + ((int) ((endTarget - start) * interpolatedTime))) - swipyRefreshLayout.u.getTop());
                return;
            case 3:
                SwipyRefreshLayout targetLayout = (SwipyRefreshLayout) obj;
                int i2 = targetLayout.w;
                targetLayout.e((i2 + ((int) ((targetLayout.x - i2) * interpolatedTime))) - targetLayout.u.getTop());
                return;
            default:
                ql4 ring = (ql4) obj;
                // floor(n / 0.8) + 1 gives the next whole step above n / 0.8. For example, n of
                // 1.0 gives 2.0.
                float floor = (float) (Math.floor(ring.n / 0.8f) + 1.0d);
                float f2 = ring.l;
                float f3 = ring.m;
                ring.e = StringUtils.interpolate(f3, f2, interpolatedTime, f2);
                ring.a();
                float f4 = ring.n;
                ring.g = StringUtils.interpolate(floor, f4, interpolatedTime, f4);
                ring.a();
                float f5 = 1.0f - interpolatedTime;
                // q is updated, and a() called, only when 1 - interpolatedTime differs from q.
                if (f5 != ring.q) {
                    ring.q = f5;
                    ring.a();
                    return;
                }
                return;
        }
    }
}
