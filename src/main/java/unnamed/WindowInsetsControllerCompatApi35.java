// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl35 (package-private there): the platform controller, as Api30.
package unnamed;

import android.view.Window;

public class WindowInsetsControllerCompatApi35 extends WindowInsetsControllerCompatApi30 {
    public WindowInsetsControllerCompatApi35(Window window, DelegatingHandler handler) {
        super(window, handler);
    }
}
