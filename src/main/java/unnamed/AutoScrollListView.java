package unnamed;

import android.content.Context;
import android.widget.ListView;

/** A list view scrolled by ListAutoScroller; resolveHoverRunnable is the pending hover update. */
public class AutoScrollListView extends ListView {
    public Runnable resolveHoverRunnable;

    public AutoScrollListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
