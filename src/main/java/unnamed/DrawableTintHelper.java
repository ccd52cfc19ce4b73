/*
 * Performs one of three view-specific actions, chosen by kind. Kinds 0 and 1 work on a Material
 * progress indicator through private fields read with PrivateAccess. Kind 2 tints a drawable from
 * a Material checkbox's button icon tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class DrawableTintHelper {
    public final int kind;
    public final View view;
    public AnimationCallbackAdapter delegate;

    public DrawableTintHelper(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    public final void applyTint(Drawable drawable) {
        switch (this.kind) {
            case 0: {
                BaseProgressIndicator<?> target = (BaseProgressIndicator<?>)this.view;
                // Leaves indeterminate mode and restores the stored progress and animation choice.
                // The drawable argument is not used.
                target.setIndeterminate(false);
                target.setProgressCompat((Integer)PrivateAccess.get(target, "storedProgress"), (Boolean)PrivateAccess.get(target, "storedProgressAnimated"));
                return;
            }
            case 1: {
                BaseProgressIndicator<?> target = (BaseProgressIndicator<?>)this.view;
                // Restores the visibility saved for after hiding, unless an indeterminate mode
                // change has been requested.
                if (!(Boolean)PrivateAccess.get(target, "isIndeterminateModeChangeRequested")) {
                    target.setVisibility((Integer)PrivateAccess.get(target, "visibilityAfterHide"));
                }
                return;
            }
            // Any kind other than 0 or 1 lands here and casts the view to MaterialCheckBox.
            default: {
                ColorStateList tint = ((MaterialCheckBox)this.view).getButtonIconTintList();
                if (tint != null) {
                    drawable.setTintList(tint);
                }
            }
        }
    }

    public void applyTintCompat(Drawable drawable) {
        switch (this.kind) {
            case 2: {
                MaterialCheckBox target = (MaterialCheckBox)this.view;
                ColorStateList tint = target.getButtonIconTintList();
                if (tint != null) {
                    // Only kind 2 acts here. The drawable gets the single color the tint list
                    // gives for the checkbox's current checked state, or the list's default color
                    // if there is none.
                    drawable.setTint(tint.getColorForState((int[])PrivateAccess.get(target, "currentStateChecked"), tint.getDefaultColor()));
                }
            }
        }
    }

    /**
     * Does nothing for any kind.
     */
    public final void clearTint(Drawable drawable) {
    }
}
