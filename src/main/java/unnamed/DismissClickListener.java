/*
 * Dialog click listener that dismisses the clicked dialog. The stored action code picks a switch
 * branch, but both branches dismiss, so any code and any button index give the same result.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DismissClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
