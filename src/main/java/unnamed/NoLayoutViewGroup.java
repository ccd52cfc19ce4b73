/*
 * ViewGroup that takes no part in layout. It reports no children, measures to 0 by 0, ignores
 * layout and layout requests, and stops invalidation from climbing past it. drawChildWithLayer
 * draws a child view onto a Compose Canvas through its native canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

public abstract class NoLayoutViewGroup extends ViewGroup {
    public final void drawChildWithLayer(Canvas canvas, View view, long j) {
        super.drawChild(AndroidCanvas_androidKt.getNativeCanvas(canvas), view, j);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        // Returning null ends the walk of invalidation up the parent chain at this view.
        return null;
    }

    @Override
    public final void onLayout(boolean z, int i2, int i3, int i4, int i5) {
    }

    @Override
    public final void onMeasure(int i2, int i3) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public NoLayoutViewGroup(Context context) {
        super(context);
    }
}
