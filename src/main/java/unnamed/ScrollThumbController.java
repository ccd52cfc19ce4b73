package unnamed;

import android.view.View;

/** A fast-scroll thumb drawn over hostView; state 0 is hidden. */
public class ScrollThumbController extends FastScrollFader {
    public final View hostView;
    public int state;

    public ScrollThumbController(View hostView) {
        this.hostView = hostView;
    }

    /** Records the new thumb state and redraws the host. */
    public void setState(int state) {
        this.state = state;
        hostView.invalidate();
    }
}
