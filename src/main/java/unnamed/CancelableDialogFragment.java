/*
 * DialogFragment that shows either a Dialog supplied from outside or one empty AlertDialog built
 * on demand, and passes cancellation to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import java.util.Objects;

public class CancelableDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // With no supplied dialog, showsDialog is turned off and one AlertDialog is created on the
        // first call and reused afterwards. requireNonNull throws if the fragment has no Context
        // yet.
        if (this.dialog == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Context context = getContext();
                Objects.requireNonNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            return this.alertDialog;
        }
        return this.dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            // A null listener makes cancellation a silent no-op.
            this.cancelListener.onCancel(dialogInterface);
        }
    }
}
