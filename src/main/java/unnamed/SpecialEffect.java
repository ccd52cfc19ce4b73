/*
 * Base for container effects: subclasses must implement onStart and onEnd, while the default
 * onProgress and onCancel only reject a null container.
 */
package unnamed;

import android.view.ViewGroup;
import androidx.activity.BackEventCompat;

public abstract class SpecialEffect {
    public boolean hasStarted;
    public boolean hasResumed;

    public abstract void onEnd(ViewGroup container);
    public abstract void onStart(ViewGroup container);

    public void onProgress(BackEventCompat backEvent, ViewGroup container) {
        container.getClass();
    }

    public void onCancel(ViewGroup container) {
        container.getClass();
    }

}
