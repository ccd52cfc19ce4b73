/*
 * Null-checks the window, then passes its attributes and 3 to SubjectFactory.setLayoutMode.
 */
package unnamed;

import android.view.Window;

public class WindowFlagsHelper extends SystemBarStyler {
    @Override
    public void applyToWindow(Window window) {
        window.getClass();
        SubjectFactory.setLayoutMode(window.getAttributes(), 3);
    }
}
