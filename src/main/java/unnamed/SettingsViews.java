package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** Builders of the settings screen rows. */
public final class SettingsViews {
    private SettingsViews() {
    }

    /** A titled row; a switch row starts with the toggle off. */
    public static SettingsRowView createRow(Context context, String title, boolean isSwitch) {
        SettingsRowView row = new SettingsRowView(context);
        row.setText(0, title);
        if (isSwitch) {
            row.setSwitchEnable(false);
        }
        return row;
    }

    public static SettingsSpacerView createSpacer(Context context, int heightPx) {
        SettingsSpacerView spacer = new SettingsSpacerView(context);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPx));
        return spacer;
    }
}
