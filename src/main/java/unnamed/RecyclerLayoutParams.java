/*
 * Margin layout params that also carry the child's view holder, decoration insets and two flags,
 * with one constructor per source form.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;
    public final Rect decorInsets = new Rect();
    public boolean insetsDirty = true;

    public boolean pendingInvalidate = false;

    public RecyclerLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * The cast selects the plain LayoutParams super constructor, which copies only width and
     * height; source margins, holder and insets are not carried over.
     */
    public RecyclerLayoutParams(RecyclerLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
    }
}
