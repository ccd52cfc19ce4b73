/*
 * Static pass-throughs to View methods for dispatching window insets and reading the accessibility
 * state description. getStateDescription needs API level 30 or later.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatApi {

    public static WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        return v.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence getStateDescription(View v) {
        return v.getStateDescription();
    }
}
