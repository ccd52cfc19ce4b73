/*
 * Reads the platform's scroll friction once, when the class initializes.
 */
package unnamed;

import android.view.ViewConfiguration;

/** Platform scroll constants. */
public final class ScrollConstants {
    public static final float friction = ViewConfiguration.getScrollFriction();

    private ScrollConstants() {
    }
}
