package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Base of a text field's end-icon toggle (the Material end-icon delegate role): the icon, its
 * description and click listener, and the hooks the field calls when its EditText changes.
 */
public abstract class ToggleBase {
    public final ToggleHost host;

    public ToggleBase(ToggleHost host) {
        this.host = host;
    }

    /** Called when the field's state changes. */
    public void update() {
    }

    public int getContentDescription() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public boolean shouldShowToggle() {
        return false;
    }

    public boolean isPasswordVisible() {
        return false;
    }

    public void setEditText(EditText editText) {
    }

    public void hidePasswordIfNeeded() {
    }

    public void hidePassword() {
    }

    /** Asks the host to redraw the toggle's icon state. */
    public final void refreshState() {
        host.refreshIconState();
    }
}
