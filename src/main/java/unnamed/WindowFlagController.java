/*
 * Fetches the window's layout parameters and passes them with the argument 1 to
 * SubjectFactory.applyAttributes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowFlagController extends BaseWindowController {
	@Override
	public void applyToWindow(Window window) {
		WindowManager.LayoutParams attr = window.getAttributes();
		SubjectFactory.applyAttributes(attr, 1);
	}
}
