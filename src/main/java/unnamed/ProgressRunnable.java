/*
 * Acts on the host's FlexibleDialog when run: kind 0 makes its progress bar visible and shows it,
 * and any other kind dismisses it. Nothing happens while the host has no dialog.
 */
package unnamed;

import android.view.View;

/** Kind 0 shows the host's progress dialog, kind 1 dismisses it. */
public final class ProgressRunnable implements Runnable {
    public final ToastHost host;
    public final int kind;

    public ProgressRunnable(ToastHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        FlexibleDialog dialog = host.mFlexibleDialog;
        if (dialog == null) {
            return;
        }
        if (kind == 0) {
            dialog.progressBar.setVisibility(View.VISIBLE);
            dialog.delegate.show();
        } else {
            dialog.delegate.dismiss();
        }
    }
}
