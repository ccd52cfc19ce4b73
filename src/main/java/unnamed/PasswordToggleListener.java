package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * Eye button of a password field (kind 3): each click switches the field between hidden and shown
 * text, marks the button selected while the text is shown, and keeps the cursor at the end.
 */
public final class PasswordToggleListener implements View.OnClickListener {
    public final int kind;
    public final EditText input;
    public final View toggle;

    public PasswordToggleListener(int kind, EditText input, View toggle) {
        this.kind = kind;
        this.input = input;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view) {
        boolean hidden = this.input.getTransformationMethod() instanceof PasswordTransformationMethod;
        this.input.setTransformationMethod(hidden
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        this.toggle.setSelected(hidden);
        this.input.setSelection(this.input.getText().length());
    }
}
