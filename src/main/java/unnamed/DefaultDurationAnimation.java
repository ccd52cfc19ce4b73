/*
 * A base animation whose duration starts at 150 milliseconds unless a subclass sets another.
 */
package unnamed;

import android.view.animation.Animation;

public abstract class DefaultDurationAnimation extends Animation {
    public DefaultDurationAnimation() {
        setDuration(150L);
    }
}
