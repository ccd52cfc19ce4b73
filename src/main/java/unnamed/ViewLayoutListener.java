package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** On each layout pass, stores in the flag whether the soft keyboard is showing over the view. */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final FlagHolder flag;

    public ViewLayoutListener(View view, FlagHolder flag) {
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void onGlobalLayout() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        flag.value = insets == null || insets.isVisible(WindowInsetsCompat.Type.ime());
    }
}
