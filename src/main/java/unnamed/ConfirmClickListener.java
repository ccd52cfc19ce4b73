package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Positive button of a confirm dialog. Kind 1 is the exit prompt shown on back in the financial-connections sheet:
 * confirming closes that activity. Other kinds only close the dialog.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 1) {
            ((Activity) target).finish();
        }
    }
}
