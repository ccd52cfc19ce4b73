package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/** Continues a side-sheet settle animation frame by frame (DispatchTask id 12). */
public final class SettleTask {
    public boolean settling;
    public final Object behavior;
    public final View view;
    public final ViewDragHelper dragHelper;
    public final int targetState;

    public SettleTask(Object behavior, View view, ViewDragHelper dragHelper, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
        this.targetState = targetState;
    }

    /** Posts the next settle step once. */
    public void settle(View view) {
        if (!settling) {
            settling = true;
            ViewCompat.postOnAnimation(view, new DispatchTask(this, 12));
        }
    }
}
