/*
 * Calls the controller's cancel for every dialog cancel, such as a back press or a touch outside.
 */
package unnamed;

import android.content.DialogInterface;

/** Kind 1: cancelling the login sync dialog counts as choosing cancel. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final SyncDialogController controller;
    /**
     * Stored but not read by onCancel.
     */
    public final int kind;

    public DialogCancelListener(SyncDialogController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.controller.cancel();
    }
}
