/*
 * The Dialog is built on the first show and reused until dismiss clears it. Settings are copied in
 * only when it is built, so setCancelable also updates a live dialog, but changes to
 * canceledOnTouchOutside or widthFactor wait for the next build. contentView must be set before
 * the first show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import tw.org.ralvomex.app.R;

/** The window behind a MessageDialog: cancel flags and width factor, applied when it is first shown. */
public final class DialogHost {
    public final Context context;
    public View contentView;
    public Dialog dialog;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public float widthFactor;

    public DialogHost(Context context) {
        this.context = context;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.delegate_dialog_in_style);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // A view can have only one parent, so it is detached from any earlier parent first;
            // otherwise setContentView would throw.
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
            dialog.setContentView(contentView);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // A factor strictly between 0 and 1 scales the screen width, e.g. 0.8 on a 1080 px
            // screen gives 864 px; 0, 1 or any value outside that range gives full width.
            params.width = widthFactor > 0f && widthFactor < 1f
                    ? (int) (widthFactor * context.getResources().getDisplayMetrics().widthPixels)
                    : ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            // Any exception from dismiss is swallowed, and the reference is cleared either way, so
            // the next show builds a new dialog.
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
            dialog = null;
        }
    }
}
