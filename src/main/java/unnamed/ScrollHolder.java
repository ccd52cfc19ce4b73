// Scrollable target of ResumableTask kind 7: a scrollable state and the measured size it is scrolled back by.
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;

public class ScrollHolder {
    public ScrollableState scrollable;
    public Measured scrollState;

    /** Reports the current height in pixels. */
    public interface Measured {
        float height();
    }
}
