/*
 * Moves a RecyclerView toward targetPosition in two phases driven by onSeekTargetStep. While
 * targetView is unknown, each step's dx and dy are taken off remainingDx and remainingDy. Once
 * both reach zero, the direction vector re-aims a linear scroll of about 12000 pixels, or a jump
 * to the position is requested when there is no direction. When targetView is set and its holder
 * still sits at targetPosition, the offset that brings it into view is queued as a decelerating
 * scroll and the run stops. Each plan goes into the shared ScrollAction and is passed on with
 * action.update(recyclerView).
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSmoothScroller {
    public PointF targetVector;
    public RecyclerView recyclerView;
    public final DecelerateInterpolator decelerateInterpolator;
    public final ScrollAction action;
    public View targetView;
    public int targetPosition;
    public androidx.recyclerview.widget.f layoutManager;
    public boolean hasComputedSpeed;
    public int remainingDx;
    public int remainingDy;
    /**
     * Holds 25 / densityDpi and is valid once hasComputedSpeed is true.
     */
    public float distancePerPixel;
    public final DisplayMetrics displayMetrics;
    public boolean isStarted;
    public boolean pendingStart;
    public final LinearInterpolator linearInterpolator;

    /**
     * Returns how far to shift a child spanning childStart to childEnd: preference -1 aligns the
     * starts, 1 aligns the ends, and 0 makes the smallest move, returning 0 if the child already
     * fits. For example, a child at 120 to 220 in a container at 0 to 200 gives -120 for -1 and
     * -20 for 1 or 0.
     */
    public static int calculateDtToFit(int childStart, int childEnd, int containerStart, int containerEnd, int snapPreference) {
        if (snapPreference != -1) {
            if (snapPreference != 0) {
                if (snapPreference == 1) {
                    return containerEnd - childEnd;
                }
                // Any other preference goes to LogConsumerFunction.failWithMessage, and 0 is
                // returned if that call comes back.
                LogConsumerFunction.failWithMessage("snap preference should be one of the constants defined in SmoothScroller, starting with SNAP_");
                return 0;
            }
        } else {
            return containerStart - childStart;
        }

        int startDelta = containerStart - childStart;
        // The child starts before the container, so lining up the starts wins even when the child
        // also runs past the end.
        if (startDelta > 0) {
            return startDelta;
        }
        int endDelta = containerEnd - childEnd;
        if (endDelta < 0) {
            return endDelta;
        }
        return 0;
    }

    /**
     * Widens the child by its decoration insets and margins, then fits it between
     * layoutManager.D() and layoutManager.n minus E(). Returns 0 when there is no layout manager
     * or d() is false.
     */
    public int calculateDxToMakeVisible(int snapPreference, View child) {
        androidx.recyclerview.widget.f layoutManager = this.layoutManager;
        if (layoutManager == null || !layoutManager.d()) {
            return 0;
        }
        RecyclerLayoutParams perm = (RecyclerLayoutParams) child.getLayoutParams();
        int left = child.getLeft() - ((RecyclerLayoutParams) child.getLayoutParams()).decorInsets.left - perm.leftMargin;
        int right = child.getRight() + ((RecyclerLayoutParams) child.getLayoutParams()).decorInsets.right + perm.rightMargin;
        int start = layoutManager.D();
        int end = layoutManager.n - layoutManager.E();
        return calculateDtToFit(left, right, start, end, snapPreference);
    }

    /**
     * Vertical counterpart that uses the top and bottom insets and margins, F(), and o minus C(),
     * and is gated by e().
     */
    public int calculateDyToMakeVisible(int snapPreference, View child) {
        androidx.recyclerview.widget.f layoutManager = this.layoutManager;
        if (layoutManager == null || !layoutManager.e()) {
            return 0;
        }
        RecyclerLayoutParams perm = (RecyclerLayoutParams) child.getLayoutParams();
        int top = child.getTop() - ((RecyclerLayoutParams) child.getLayoutParams()).decorInsets.top - perm.topMargin;
        int bottom = child.getBottom() + ((RecyclerLayoutParams) child.getLayoutParams()).decorInsets.bottom + perm.bottomMargin;
        int start = layoutManager.F();
        int end = layoutManager.o - layoutManager.C();
        return calculateDtToFit(top, bottom, start, end, snapPreference);
    }

    /**
     * Time grows linearly with distance at 25 / densityDpi per pixel, computed once and rounded
     * up; for example, 1000 at 420 dpi gives ceil(59.52) = 60.
     */
    public final int calculateTimeForDeceleration(int absDx) {
        float absDxF = (float)Math.abs(absDx);
        if (!hasComputedSpeed) {
            float density_scale = 25.0F;
            DisplayMetrics displayMetrics = this.displayMetrics;
            this.distancePerPixel = density_scale / displayMetrics.densityDpi;
            this.hasComputedSpeed = true;
        }
        return (int)Math.ceil(absDxF * distancePerPixel);
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        androidx.recyclerview.widget.f layoutManager = this.layoutManager;
        if (layoutManager instanceof ScrollVectorSource) {
            return ((ScrollVectorSource)layoutManager).computeScrollVectorForPosition(targetPosition);
        }
        return null;
    }

    public final void onSeekTargetStep(int dx, int dy) {
        RecyclerView recyclerView = this.recyclerView;
        int targetPosition = this.targetPosition;
        int verticalDirection = -1;
        if (targetPosition == -1 || recyclerView == null)
        {
            stop();
        }
        // Right after a jump request, with no target view yet, the signs of the direction vector
        // go to recyclerView.d0; for example, (0, -3.5) gives (0, -1). pendingStart is then
        // cleared either way.
        if (pendingStart && targetView == null && this.layoutManager != null) {
            PointF scrollVector = this.computeScrollVectorForPosition(this.targetPosition);
            if (scrollVector != null) {
                float x = scrollVector.x;
                if (x != 0.0F || scrollVector.y != 0.0F) {
                    recyclerView.d0(((int)Math.signum(x)), ((int)Math.signum(scrollVector.y)), null);
                }
            }
        }

        pendingStart = false;
        View viewTarget = targetView;
        ScrollAction action = this.action;
        if (viewTarget != null){
            this.recyclerView.getClass();
            androidx.recyclerview.widget.j holder = RecyclerView.K(viewTarget);

            // If the holder no longer sits at targetPosition, targetView is dropped and seeking
            // continues.
            if ((holder != null ? holder.getLayoutPosition() : -1) == this.targetPosition){
                View child = targetView;
                ScrollState state = recyclerView.k0;

                PointF vectorX = targetVector;
                int horizontalDirection;
                float x;
                // The snap preference on each axis follows the sign of targetVector: positive
                // gives 1, negative gives -1, and zero or no vector gives 0.
                if (vectorX != null && (x = vectorX.x) != 0.0F) {
                    horizontalDirection = x > 0.0F ? 1 : -1;
                } else {
                    horizontalDirection = 0;
                }
                int dxMake = calculateDxToMakeVisible(horizontalDirection, child);

                PointF vectorY = targetVector;
                float y;
                if (vectorY != null && (y = vectorY.y) != 0.0F) {
                    if (y > 0.0F) {
                        verticalDirection = 1;
                    }
                } else {
                    verticalDirection = 0;
                }
                int dyMake = calculateDyToMakeVisible(verticalDirection, child);

                // Duration comes from the straight-line distance: dx 30 and dy 40 give 50, which
                // at 420 dpi is ceil(2.98) = 3, and ceil(3 / 0.3356) = 9.
                int absDx = (int) Math.sqrt(dyMake * dyMake + dxMake * dxMake);
                int timeForDeceleration = calculateTimeForDeceleration(absDx);

                int duration = (int) Math.ceil(timeForDeceleration / 0.3356);
                // The deltas are negated because scrolling by d shifts the child by -d. A zero
                // distance gives duration 0 and leaves action unchanged.
                if (duration > 0) {
                    action.dx = -dxMake;
                    action.dy = -dyMake;
                    action.duration = duration;
                    action.interpolator = decelerateInterpolator;
                    action.changed = true;
                }
                action.update(recyclerView);
                this.stop();
            } else {
                targetView = null;
            }
        }
        if(isStarted) {
            ScrollState state = recyclerView.k0;

            if (this.recyclerView.s.v() == 0) {
                this.stop();
            } else {
                int oldDx = remainingDx;
                int newDx = oldDx - dx;
                // A product of 0 or less means the step reached or crossed zero, so the remainder
                // clamps to 0 instead of changing sign; for example, 50 minus 80 becomes 0, not
                // -30.
                if (oldDx * newDx <= 0) {
                    newDx = 0;
                }
                remainingDx = newDx;
                int oldDy = remainingDy;
                int newDy = oldDy - dy;
                if (oldDy * newDy <= 0) {
                    newDy = 0;
                }
                remainingDy = newDy;

                if (newDx == 0 && newDy == 0) {
                    PointF vector = this.computeScrollVectorForPosition(this.targetPosition);
                    if (vector != null) {
                        float x = vector.x;
                        if (x != 0.0F || vector.y != 0.0F) {
                            // Normalizes the vector in place, keeps it as targetVector and aims
                            // 10000 along it: (3, 4) becomes (0.6, 0.8), giving remainingDx 6000
                            // and remainingDy 8000.
                            float xSquared = x * x;
                            float y = vector.y;
                            float length = (float) Math.sqrt(y * y + xSquared);
                            float normalizedX = vector.x /= length;
                            float normalizedY = vector.y /= length;
                            targetVector = vector;
                            remainingDx = (int) (normalizedX * 10000.0F);
                            remainingDy = (int) (normalizedY * 10000.0F);
                            // The action is 20% longer in distance and time (7200 and 9600 here),
                            // so the counted-down remainder runs out before the action's distance
                            // does.
                            int time = calculateTimeForDeceleration(10000);
                            int scaledDx = (int) (remainingDx * 1.2F);
                            int scaledDy = (int) (remainingDy * 1.2F);
                            action.dx = scaledDx;
                            action.dy = scaledDy;
                            action.duration = (int) (time * 1.2F);
                            action.interpolator = linearInterpolator;
                            action.changed = true;
                        } else {
                            action.jumpToPosition = this.targetPosition;
                            stop();
                        }
                    } else {
                        action.jumpToPosition = this.targetPosition;
                        stop();
                    }
                }
            }

            int jump = action.jumpToPosition >= 0 ? 1 : 0;
            action.update(recyclerView);
            if (jump != 0 && isStarted) {
                pendingStart = true;
                recyclerView.h0.b();
            }
        }
    }

    /**
     * Does nothing unless started. Otherwise it clears the per-run state, sets
     * recyclerView.k0.targetPosition to -1, clears layoutManager.e only if it still refers to this
     * scroller, and drops both references.
     */
    public final void stop() {
        if(!this.isStarted) {
            return;
        }

        isStarted = false;
        remainingDy = 0;
        remainingDx = 0;
        targetVector = null;
        recyclerView.k0.targetPosition = -1;
        targetView = null;

        targetPosition = -1;
        pendingStart = false;
        androidx.recyclerview.widget.f layoutManager = this.layoutManager;

        if (layoutManager.e == this) {
            layoutManager.e = null;
        }
        this.layoutManager = null;
        recyclerView = null;
    }

    /**
     * Starts with no target (-1) and an action that holds no jump (-1), no change and duration
     * Integer.MIN_VALUE.
     */
    public RecyclerSmoothScroller(Context context) {
        super();
        this.targetPosition = -1;
        this.layoutManager = null;
        ScrollAction perm = new ScrollAction();
        perm.jumpToPosition = -1;
        perm.changed = false;
        perm.dx = 0;
        perm.dy = 0;
        perm.duration = Integer.MIN_VALUE;
        perm.interpolator = null;
        this.action = perm;
        this.linearInterpolator = new LinearInterpolator();
        this.decelerateInterpolator = new DecelerateInterpolator();
        this.hasComputedSpeed = false;
        this.remainingDx = 0;
        this.remainingDy = 0;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }
}
