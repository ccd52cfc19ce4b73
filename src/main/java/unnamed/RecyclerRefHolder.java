package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Holds the shelf's list view weakly, so a presenter can outlive the view.
 */
public final class RecyclerRefHolder {
    public WeakReference<RecyclerView> recyclerRef;
}
