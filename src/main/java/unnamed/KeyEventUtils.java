package unnamed;

import android.view.KeyEvent;

/**
 * Shared static helpers of the UI layer (an R8-merged utility class; each member maps onto the
 * served library call it stands for).
 */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    /** Compose KeyEventType of a native key event: 2 key down, 1 key up, 0 unknown. */
    public static int getAction(KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
