package unnamed;

import android.view.View;

/** Soft-keyboard controller of a view on API 30 and above (as androidx.core's SoftwareKeyboardControllerCompat.Impl30). */
public final class ViewControllerApi30 {
    public View view;

    public ViewControllerApi30(View view) {
        this.view = view;
    }
}
