/*
 * Lazily builds and shows a Dialog from its public fields, which callers set before show, and
 * tears it down in dismiss. The dialog is built once per show and dismiss cycle, so field changes
 * other than canceledOnTouchOutside take effect only after a dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import tw.org.ralvomex.app.R;

public final class DialogDelegate {

    public Context context;
    public Dialog dialog;
    public int gravity;
    /**
     * Fraction of the screen width; only values strictly between 0 and 1 are applied, and anything
     * else means full width.
     */
    public float widthRatio;
    public View contentView;
    public boolean canceledOnTouchOutside;
    public boolean cancelable;
    /**
     * 2 selects the transparent style; 1 and every other value use the default style.
     */
    public int dialogStyle;

    public final void dismiss() {
        if (dialog != null) {
            // Any exception from dismiss is swallowed, and the finally clause clears the reference
            // either way so the next show builds a new dialog.
            try {
                dialog.dismiss();
            }
            catch (final Exception ignored) {
            }
            finally {
                dialog = null;
            }
        }
    }

    public final void setCanceledOnTouchOutside(final boolean b) {
        canceledOnTouchOutside = b;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(b);
        }
    }

    public final void show() {
        // An existing dialog is only shown again, not reconfigured.
        if (dialog == null) {
            dialog = dialogStyle == 1 ? new Dialog(context, R.style.delegate_dialog_in_style) : (dialogStyle == 2 ? new Dialog(context, R.style.delegate_dialog_in_style_transparent) : new Dialog(context, R.style.delegate_dialog_in_style));
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (contentView != null) {
                // A view can have only one parent, so the content view is detached from any
                // previous parent, such as an earlier dialog, before it is attached here.
                final ViewGroup viewGroup = (ViewGroup) contentView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(contentView);
                }
                dialog.setContentView(
                        contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            final Window window = dialog.getWindow();
            if (widthRatio < 1.0f && widthRatio > 0.0f) {
                final int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                // Truncates to whole pixels: 0.8 on a 1080-pixel-wide screen gives 864.
                final int i = ((int) (widthRatio * widthPixels));
                final WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = i;
                window.setAttributes(layoutParams);
            }
            else {
                final WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
            // Reduce-motion turns window animations off; for centered dialogs the style's
            // animation is otherwise left in place.
            final boolean reduceMotion = AppSession.isReduceMotionEnabled();
            if (gravity == Gravity.BOTTOM) {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(!reduceMotion ? R.style.delegate_in_dialog_anim_bottom : 0);
            }
            else if (gravity == Gravity.TOP) {
                window.setGravity(Gravity.TOP);
                window.setWindowAnimations(!reduceMotion ? R.style.delegate_in_dialog_anim_top : 0);
            }
            else {
                window.setGravity(Gravity.CENTER);
                if (reduceMotion) {
                    window.setWindowAnimations(0);
                }
            }
        }
        dialog.show();
    }
}
