package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Window-decor state of an app-compat delegate: its context and window, the status bar guard and
 * content container, and the support action mode with its view, popup and fade animation.
 */
public abstract class ToolbarHolder extends AppLocales {
    public Context context;
    public Window window;
    public View bar;
    public ViewGroup contentContainer;
    public ViewGroup subDecor;
    public Rect tmpInsets;
    public Rect tmpOverlay;
    public ActionMode actionMode;
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnim;
    /** The view filling the status-bar area above the content, made on the first top inset. */
    public View spacer;
    /** True when the bar extends behind the status bar, so children keep the top inset. */
    public boolean extendBehind;

    /** Re-applies the options menu after the action mode changed. */
    public void refreshState() {
        invalidateOptionsMenu();
    }
}
