package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A {@link android.app.DialogFragment} that shows a given dialog, or an empty alert dialog if none was set.
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * The cancellation callback to use, or null.
     */
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * The dialog to use.
     */
    public Dialog dialog;

    /**
     * The fallback alert dialog.
     */
    public AlertDialog alertDialog;

    /**
     * The no-argument constructor is needed for recreation.
     */
    public AlertDialogFragment() {}

    /**
     * Handle a cancel event.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        // With no listener, cancel is ignored.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            // Without a supplied dialog, showsDialog is turned off and a blank alert is returned.
            setShowsDialog(false);
            if (alertDialog == null) {
                Activity activity = getActivity();
                // Requires an attached activity.
                BookFileUtils.ensureNotNull(activity);
                // Built once and reused by later calls.
                alertDialog = new AlertDialog.Builder(activity).create();
            }
            return (alertDialog);
        }
        return dialog;
    }

    public AlertDialogFragment(int i) {}
}
