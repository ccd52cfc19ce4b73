/*
 * Layout-change listener that does one of two jobs, chosen by kind. Kind 0 casts host to a Context
 * and pushes its ScreenMetrics into the ValueSetter held in param. Any other kind casts host to a
 * RecyclerView and param to an AutoSpanLayout, then stores in ReadTimeCache.visibleItemCount how
 * many items fill the visible area. Both fields are cast per kind, so mismatched constructor
 * arguments throw ClassCastException on the first layout pass.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellaza.slib.wiget.view.recycler.AutoSpanLayout;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object host;
    public final Object param;

    public LayoutChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.host = obj;
        this.param = obj2;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object obj = this.host;
        switch (kind) {
            case 0:
                Context context = (Context) obj;
                ((ValueSetter) this.param).setValue(ScreenMetrics.of(context));
                break;
            default:
                RecyclerView recyclerView = (RecyclerView) obj;
                GridLayoutManager gridLayoutManager = (AutoSpanLayout) this.param;
                int childCount = recyclerView.getChildCount();
                // Skipped for an empty list or a zero-height first child, which keeps the old
                // count and avoids dividing by zero.
                if (childCount != 0) {
                    int height = recyclerView.getChildAt(0).getHeight();
                    if (height > 0) {
                        // Rows needed to fill the list, rounded up, times the span count
                        int rows = ((recyclerView.getHeight() + height) - 1) / height;
                        int spanCount = gridLayoutManager.getSpanCount();
                        // Example: a 1000 px list with 300 px rows gives (1000 + 299) / 300 = 4
                        // rows, and 3 spans make 12 items.
                        ReadTimeCache.visibleItemCount = Math.max(rows, 1) * spanCount;
                    }
                }
                break;
        }
    }
}
