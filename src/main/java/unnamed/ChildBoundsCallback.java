package unnamed;

import android.view.View;

/**
 * Parent and child edges used for visibility checks of list children (the RecyclerView
 * ViewBoundsCheck callback, which is package-private in the library).
 */
public interface ChildBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
