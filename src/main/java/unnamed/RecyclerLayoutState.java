/*
 * Mutable cursor state for a RecyclerView layout pass that walks item positions by step. When
 * views is set, views come from that list by layout position; otherwise they come from the
 * recycler.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import java.util.List;

public final class RecyclerLayoutState {
    public boolean hasPending;
    public int spanCount;
    public int rows;
    public int position;
    public int step;
    public int columns;
    public int startX;
    public int startY;
    public int toPosition;
    public int fromPosition;
    public List views;
    public boolean isFilled;

    /**
     * Moves position to the nearest view in views that is not removed, is not the given view, and
     * lies at or ahead of position in the step direction. If no view qualifies, position becomes
     * -1. For example, with position 5, step -1 and views at 3 and 7, the distances are 2 and -2,
     * so 3 is chosen. A distance of 0 ends the search at once.
     */
    public final void updateClosestPosition(View view) {
        int size = views.size();
        View closest = null;
        int minDistance = Integer.MAX_VALUE;
        for (int index = 0; index < size; index++) {
            View itemView = ((RecyclerView.ViewHolder)views.get(index)).itemView;
            RecyclerLayoutParams layoutParams = (RecyclerLayoutParams)itemView.getLayoutParams();
            if (itemView != view && !RecyclerViewAccess.isRemoved(layoutParams.viewHolder)) {
                int distance = (layoutParams.viewHolder.getLayoutPosition() - position) * step;
                if (distance >= 0 && distance < minDistance) {
                    closest = itemView;
                    if (distance == 0) {
                        break;
                    }
                    minDistance = distance;
                }
            }
        }
        if (closest == null) {
            position = -1;
            return;
        }
        position = ((RecyclerLayoutParams)closest.getLayoutParams()).viewHolder.getLayoutPosition();
    }

    public final View findOrNextView(RecyclerView.Recycler recycler) {
        List views = this.views;
        if (views != null) {
            int size = views.size();
            for (int index = 0; index < size; index++) {
                View itemView = ((RecyclerView.ViewHolder)views.get(index)).itemView;
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams)itemView.getLayoutParams();
                if (!RecyclerViewAccess.isRemoved(layoutParams.viewHolder) && position == layoutParams.viewHolder.getLayoutPosition()) {
                    updateClosestPosition(itemView);
                    return itemView;
                }
            }
            // If no view in the list has the current position, this returns null and leaves
            // position unchanged.
            return null;
        }
        // Without a view list, the recycler supplies the view and position then advances by step.
        View view = recycler.getViewForPosition(position);
        position += step;
        return view;
    }
}
