/*
 * Adapts objects to the Property API, with get and set both dispatching on a fixed kind. Kinds 0
 * to 4 are set-only PointF properties that move view or bounds edges. Kinds 5 and 7 turn an
 * animation fraction into geometry and color for the first entry of a list and invalidate a
 * drawable, and kinds 6 and 8 set the second float those computations read. Kind 9 sets a float
 * and invalidates only on change, kind 10 forwards a float through q78.a, and any higher kind
 * reads or writes a view's clip bounds.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import java.util.ArrayList;

/**
 * A Property whose getter and setter behaviour is selected by {@code kind}.
 */
public final class PropertyAdapter extends Property {

    /**
     * Fixed at construction. obj must be of the type the chosen branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;

    public PropertyAdapter(int i, String str, Class cls) {
        super(cls, str);
        this.kind = i;
    }

    @Override
    public final Object get(Object obj) {
        // Kinds 0 to 4 have no getter and return null.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return Float.valueOf(((st0) obj).k);
            case 6:
                return Float.valueOf(((st0) obj).l);
            case 7:
                return Float.valueOf(((ut0) obj).k);
            case 8:
                return Float.valueOf(((ut0) obj).l);
            case 9:
                return Float.valueOf(((mb2) obj).b());
            case 10:
                return Float.valueOf(q78.a.g((View) obj));
            // Every kind above 10 falls through to the clip-bounds getter.
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        int count;
        switch (this.kind) {
            case 0:
                op0 topLeftBounds = (op0) obj;
                PointF topLeft = (PointF) obj2;
                topLeftBounds.getClass();
                // Coordinates are rounded to the nearest pixel; for example, 10.5 becomes 11.
                int left = Math.round(topLeft.x);
                topLeftBounds.a = left;
                int top = Math.round(topLeft.y);
                topLeftBounds.b = top;
                // f counts top-left updates and g counts bottom-right updates. Layout is applied
                // only when this update brings f level with g, and then both counters reset. For
                // example, if g is 1 after a bottom-right step, this step makes f 1 and applies
                // the new left and top with the stored c and d.
                count = topLeftBounds.f + 1;
                topLeftBounds.f = count;
                // Bounds are applied once both corners have been updated equally often
                if (topLeftBounds.g == count) {
                    q78.a(topLeftBounds.e, left, top, topLeftBounds.c, topLeftBounds.d);
                    topLeftBounds.f = 0;
                    topLeftBounds.g = 0;
                    return;
                }
                return;
            case 1:
                op0 bottomRightBounds = (op0) obj;
                PointF bottomRight = (PointF) obj2;
                bottomRightBounds.getClass();
                int right = Math.round(bottomRight.x);
                bottomRightBounds.c = right;
                int bottom = Math.round(bottomRight.y);
                bottomRightBounds.d = bottom;
                count = bottomRightBounds.g + 1;
                bottomRightBounds.g = count;
                // Mirror of kind 0: whichever corner arrives second in a round calls q78.a with
                // all four stored edges.
                if (bottomRightBounds.f == count) {
                    q78.a(bottomRightBounds.e, bottomRightBounds.a, bottomRightBounds.b, right, bottom);
                    bottomRightBounds.f = 0;
                    bottomRightBounds.g = 0;
                    return;
                }
                return;
            case 2:
                View view = (View) obj;
                PointF newBottomRight = (PointF) obj2;
                // Kind 2 keeps the current left and top and moves only the bottom-right corner,
                // and kind 3 does the reverse.
                q78.a(view, view.getLeft(), view.getTop(), Math.round(newBottomRight.x), Math.round(newBottomRight.y));
                return;
            case 3:
                View movedView = (View) obj;
                PointF newTopLeft = (PointF) obj2;
                q78.a(movedView, Math.round(newTopLeft.x), Math.round(newTopLeft.y), movedView.getRight(), movedView.getBottom());
                return;
            case 4:
                View translatedView = (View) obj;
                PointF position = (PointF) obj2;
                int newLeft = Math.round(position.x);
                int newTop = Math.round(position.y);
                // Kind 4 moves the view without resizing it. Right and bottom are the new left and
                // top plus the current width and height, so width 100 at x 20.4 gives left 20 and
                // right 120.
                q78.a(translatedView, newLeft, newTop, translatedView.getWidth() + newLeft, translatedView.getHeight() + newTop);
                return;
            case 5:
                st0 delegate = (st0) obj;
                float fraction = ((Float) obj2).floatValue();
                delegate.k = fraction;
                // The fraction is scaled to a 5400-unit playtime (0.5 gives 2700). That playtime
                // is passed to w2.l with the per-step offsets from st0.n, st0.o and st0.p.
                int playtime = (int) (5400.0f * fraction);
                mq2 interpolator = delegate.h;
                ArrayList indicators = (ArrayList) delegate.e;
                vb2 indicator = (vb2) indicators.get(0);
                // The segment end starts at 1520 times k and the start 20 below it. Each of the
                // four steps then adds its interpolated value times 250 to each end.
                float base = 1520.0f * delegate.k;
                indicator.a = base - 20.0f;
                indicator.b = base;
                for (int step = 0; step < 4; step++) {
                    float headFraction = w2.l(playtime, st0.n[step], 667);
                    indicator.b += interpolator.getInterpolation(headFraction) * 250.0f;
                    indicator.a += interpolator.getInterpolation(w2.l(playtime, st0.o[step], 667)) * 250.0f;
                }
                float start = indicator.a;
                float end = indicator.b;
                // Both ends are divided by 360, and l pulls the start toward the end, so l of 1
                // collapses the segment. For example, start 100, end 200 and l 0.5 give a start of
                // 150/360 and an end of 200/360.
                indicator.a = (((end - start) * delegate.l) + start) / 360.0f;
                indicator.b = end / 360.0f;
                int colorStep = 0;
                while (true) {
                    if (colorStep >= 4) {
                        break;
                    } else {
                        float colorFraction = w2.l(playtime, st0.p[colorStep], 333);
                        // A color is chosen only for a fraction strictly between 0 and 1, and only
                        // the first such step counts. If no step qualifies, the color field keeps
                        // its previous value.
                        if (!(colorFraction > 0.0f) || !(colorFraction < 1.0f)) {
                            colorStep++;
                        } else {
                            int colorOffset = colorStep + delegate.j;
                            int[] colors = delegate.i.e;
                            // Colors cycle from the offset colorStep plus j, with wrap-around.
                            // With 3 colors and offset 4 the colors run from index 1 to 2; with
                            // offset 5 they run from 2 and wrap to 0.
                            int startIndex = colorOffset % colors.length;
                            int endIndex = (startIndex + 1) % colors.length;
                            int startColor = colors[startIndex];
                            int endColor = colors[endIndex];
                            float interpolation = interpolator.getInterpolation(colorFraction);
                            ((vb2) indicators.get(0)).c = tw_2.a(interpolation, startColor, endColor);
                            break;
                        }
                    }
                }
                ((mk3) delegate.d).invalidateSelf();
                // Every update ends by invalidating d so that it redraws with the new values.
                return;
            case 6:
                ((st0) obj).l = ((Float) obj2).floatValue();
                return;
            case 7:
                ut0 delegate2 = (ut0) obj;
                float fraction2 = ((Float) obj2).floatValue();
                delegate2.k = fraction2;
                // Kind 7 uses a 6000-unit playtime. Rotation is 1080 times the fraction plus 90
                // times each interpolated step, so a fraction of 0.25 gives playtime 1500 and a
                // base rotation of 270 before the steps.
                int playtime2 = (int) (6000.0f * fraction2);
                TimeInterpolator timeInterpolator = delegate2.h;
                ArrayList indicators2 = (ArrayList) delegate2.e;
                vb2 indicator2 = (vb2) indicators2.get(0);
                float rotation = delegate2.k * 1080.0f;
                int[] startTimes = ut0.o;
                int startCount = startTimes.length;
                float extraRotation = 0.0f;
                for (int step = 0; step < startCount; step++) {
                    float interpolation2 = timeInterpolator.getInterpolation(w2.l(playtime2, startTimes[step], 500));
                    extraRotation += interpolation2 * 90.0f;
                }
                indicator2.f = rotation + extraRotation;
                // The first window covers playtime 0 to 3000 and the second 3000 to 6000. Their
                // interpolated difference is passed with the two values of ut0.p to yl4.y.
                float extentFraction = timeInterpolator.getInterpolation(w2.l(playtime2, 0, 3000)) - timeInterpolator.getInterpolation(w2.l(playtime2, 3000, 3000));
                indicator2.a = 0.0f;
                float[] range = ut0.p;
                float extent = yl4.y(range[0], range[1], extentFraction);
                float shrink = delegate2.l;
                // A positive l keeps only the remaining share of the extent, so l 0.25 keeps 75
                // percent. Zero or negative leaves the extent unchanged.
                indicator2.b = shrink > 0.0f ? (1.0f - shrink) * extent : extent;
                int index = 0;
                while (true) {
                    if (index >= startTimes.length) {
                        break;
                    } else {
                        float colorFraction2 = w2.l(playtime2, startTimes[index], 100);
                        // Unlike kind 5, the bounds here are inclusive, so fractions of exactly 0
                        // or 1 also select a color.
                        if (!(colorFraction2 >= 0.0f) || !(colorFraction2 <= 1.0f)) {
                            index++;
                        } else {
                            int colorOffset2 = index + delegate2.j;
                            int[] colors2 = delegate2.i.e;
                            int startIndex2 = colorOffset2 % colors2.length;
                            int endIndex2 = (startIndex2 + 1) % colors2.length;
                            int startColor2 = colors2[startIndex2];
                            int endColor2 = colors2[endIndex2];
                            float interpolation4 = timeInterpolator.getInterpolation(colorFraction2);
                            ((vb2) indicators2.get(0)).c = tw_2.a(interpolation4, startColor2, endColor2);
                            break;
                        }
                    }
                }
                ((mk3) delegate2.d).invalidateSelf();
                return;
            case 8:
                ((ut0) obj).l = ((Float) obj2).floatValue();
                return;
            case 9:
                mb2 drawable = (mb2) obj;
                float value = ((Float) obj2).floatValue();
                // The value is written and the drawable invalidated only when it changes, which
                // avoids redundant redraws.
                if (drawable.n != value) {
                    drawable.n = value;
                    drawable.invalidateSelf();
                    return;
                }
                return;
            case 10:
                View targetView = (View) obj;
                float viewValue = ((Float) obj2).floatValue();
                q78.a.h(targetView, viewValue);
                return;
            // obj2 must be a Rect or null, and per View.setClipBounds null removes the clipping.
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
        }
    }
}
