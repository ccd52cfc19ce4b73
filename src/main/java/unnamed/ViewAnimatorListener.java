package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;

/**
 * Animator callbacks for an action-mode context view. Kinds 0 and 1 handle fade-in for a wrapped
 * or direct host, any other kind handles fade-out.
 */
public final class ViewAnimatorListener extends AnimatorCallbacks {
    public final Object target;
    public final int kind;

    public ViewAnimatorListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((ModeWrapper) target).host.contextView.setVisibility(0);
                return;
            case 1:
                ActionModeHost host = (ActionModeHost) target;
                host.contextView.setVisibility(0);
                // Requests insets again on the parent, only when that parent is a View.
                if (host.contextView.getParent() instanceof View) {
                    View view = (View) host.contextView.getParent();
                    WeakHashMap tags = ViewCompat.tags;
                    ViewCompat.requestApplyInsets(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ActionModeHost host = ((ModeWrapper) target).host;
                // Alpha is reset to 1, and the finished animation is released with its listener
                // cleared.
                host.contextView.setAlpha(1.0f);
                host.fadeAnimation.setListener(null);
                host.fadeAnimation = null;
                return;
            case 1:
                ActionModeHost host2 = (ActionModeHost) target;
                host2.contextView.setAlpha(1.0f);
                host2.fadeAnimation.setListener(null);
                host2.fadeAnimation = null;
                return;
            default:
                // Fade-out hides the view, then dismisses the popup if one exists, or else
                // requests insets on the parent. It then resets the view and requests insets on
                // the sub-decor.
                ActionModeHost host3 = (ActionModeHost) ((StateHolder3) target).owner;
                host3.contextView.setVisibility(8);
                PopupWindow popupWindow = host3.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (host3.contextView.getParent() instanceof View) {
                    View view = (View) host3.contextView.getParent();
                    WeakHashMap tags = ViewCompat.tags;
                    ViewCompat.requestApplyInsets(view);
                }
                host3.contextView.reset();
                host3.fadeAnimation.setListener(null);
                host3.fadeAnimation = null;
                ViewGroup viewGroup = host3.subDecor;
                WeakHashMap tags2 = ViewCompat.tags;
                ViewCompat.requestApplyInsets(viewGroup);
                return;
        }
    }
}
