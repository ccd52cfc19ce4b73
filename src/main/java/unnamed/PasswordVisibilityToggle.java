/*
 * Toggle for showing or masking a password field, reading visibility from the attached EditText's
 * transformation method. The password counts as visible when no EditText is set or when its
 * transformation is anything other than PasswordTransformationMethod. setEditText and update both
 * call refreshState.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class PasswordVisibilityToggle extends ToggleBase {

    public final ToggleClickListener toggleListener;
    public EditText editText;
    public int iconRes = 2131230931;

    public PasswordVisibilityToggle(ToggleHost host, int iconRes) {
        super(host);
        toggleListener = new ToggleClickListener(this, 7);
        // Zero keeps the default icon; any other value replaces it.
        if (iconRes != 0) {
            this.iconRes = iconRes;
        }
    }

    @Override
    public final void update() {
        refreshState();
    }

    @Override
    public final int getContentDescription() {
        return 2131886507;
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return toggleListener;
    }

    @Override
    public final boolean shouldShowToggle() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        TextView passwordInput = editText;
        return !(passwordInput != null && passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        refreshState();
    }

    @Override
    public final void hidePasswordIfNeeded() {
        TextView editText = this.editText;
        if (editText != null) {
            int inputType = editText.getInputType();
            // Only these exact values match: 128, 144 and 224 are InputType's text password,
            // visible-password and web-password variations, and 16 is its number-password
            // variation.
            if ((inputType == 16 || inputType == 128 || inputType == 144 || inputType == 224)) {
                this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public final void hidePassword() {
        TextView editText = this.editText;
        if (editText != null) {
            // Unlike hidePasswordIfNeeded, this masks the text whatever the input type.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
