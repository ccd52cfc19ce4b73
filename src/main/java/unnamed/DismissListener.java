/*
 * Forwards a dialog dismissal to the owning DialogFragment's onDismiss, passing the fragment's
 * current dialog instead of the interface it received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final DialogFragment owner;

    public DismissListener(final DialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final DialogFragment owner = this.owner;
        final Dialog dialog = owner.getDialog();
        // If the fragment has no dialog at this point, the event is dropped silently.
        if(dialog != null) {
            owner.onDismiss(dialog);
        }
    }
}
