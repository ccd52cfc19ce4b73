package unnamed;

import android.view.View;

/**
 * Flips a settings switch row and stores it in the "default" preferences: kind 0 page-turn
 * animation (stored inverted as reader_reduce_motion), kind 1 reader_highlighter_style.
 */
public final class SwitchToggleListener implements View.OnClickListener {
    public final SettingsRowView row;
    public final int kind;

    public SwitchToggleListener(SettingsRowView row, int kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        boolean on = !row.switchOn;
        row.setSwitchEnable(on);
        AppContext.instance().getSharedPreferences("default", 0).edit()
                .putBoolean(kind == 0 ? "reader_reduce_motion" : "reader_highlighter_style", kind == 0 ? !on : on)
                .apply();
    }
}
