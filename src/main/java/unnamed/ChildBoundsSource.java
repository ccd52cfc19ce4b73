package unnamed;

import android.view.View;

/**
 * Bounds of a layout and its children for BookShareHelper's view-bounds check (the role of the
 * package-private RecyclerView ViewBoundsCheck.Callback).
 */
public interface ChildBoundsSource {
    View childAt(int index);

    int parentStart();

    int parentEnd();

    int childStart(View view);

    int childEnd(View view);
}
