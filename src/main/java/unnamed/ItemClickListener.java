package unnamed;

import android.view.View;

// Click on one payment row of a PayMethodDialog: that row's right icon becomes the one selected.
public final class ItemClickListener implements View.OnClickListener {
    public final PayMethodDialog dialog;
    public final View row;

    public ItemClickListener(PayMethodDialog dialog, View row) {
        this.dialog = dialog;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < dialog.rows.length; i++) {
            View icon = dialog.rightIcons[i];
            if (icon != null) icon.setSelected(dialog.rows[i] == row);
        }
    }
}
