package unnamed;

import android.view.View;

// Click on a license row (LicenseActivity, kind 6). Nothing in the tree names the asset the row
// opens, so the click does nothing.
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
