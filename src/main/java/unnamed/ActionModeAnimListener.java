package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * End of the action mode fade-out (kind 2): hides the action mode view, dismisses its popup (or
 * re-applies insets to its parent), clears the mode and the fade, then re-applies the decor insets.
 */
public final class ActionModeAnimListener extends ViewPropertyAnimatorListenerAdapter {
    public final StateHolder3 owner;
    public final int kind;

    public ActionModeAnimListener(StateHolder3 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        ToolbarHolder holder = (ToolbarHolder) owner.secondary;
        holder.actionModeView.setVisibility(View.GONE);
        if (holder.actionModePopup != null) {
            holder.actionModePopup.dismiss();
        } else if (holder.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) holder.actionModeView.getParent());
        }
        holder.actionModeView.killMode();
        holder.fadeAnim.setListener(null);
        holder.fadeAnim = null;
        ViewCompat.requestApplyInsets(holder.subDecor);
    }
}
