package unnamed;

import android.view.View;

/** Holds a view that DispatchTask id 13 detaches from its parent. */
public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
