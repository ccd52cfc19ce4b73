package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * Click listener of an end-icon toggle, chosen by kind. Kind 7 flips a password field between
 * masked and visible, keeps the cursor, and refreshes the icon. Other kinds have no call site and
 * do nothing (neutral).
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final ToggleBase owner;
    public final int kind;

    public ToggleClickListener(ToggleBase owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind != 7) {
            return;
        }
        PasswordVisibilityToggle toggle = (PasswordVisibilityToggle) this.owner;
        EditText editText = toggle.editText;
        if (editText == null) {
            return;
        }
        int selection = editText.getSelectionEnd();
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(null);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (selection >= 0) {
            editText.setSelection(selection);
        }
        toggle.refreshState();
    }
}
