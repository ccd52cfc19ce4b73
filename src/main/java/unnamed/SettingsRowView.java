package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import tw.org.ralvomex.app.R;

/**
 * One settings row (layout item_setting): text 0 is the left title, text 2 the right status; a
 * switch row shows the toggle icon on the right. Other spelling: OverlayView (the rows the logout
 * removes).
 */
public class SettingsRowView extends FrameLayout {
    public final TextView leftText;
    public final TextView rightText;
    public final ImageView rightIcon;
    public boolean switchOn;
    public int style;

    public SettingsRowView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_setting, this, true);
        leftText = findViewById(R.id.item_left_text);
        rightText = findViewById(R.id.item_right_text);
        rightIcon = findViewById(R.id.item_right_icon);
    }

    public void setText(int index, String text) {
        (index == 0 ? leftText : rightText).setText(text);
    }

    /** Shows the right toggle icon on or off. */
    public void setSwitchEnable(boolean on) {
        switchOn = on;
        rightIcon.setImageResource(on ? R.drawable.icon_setting_toggle_on : R.drawable.icon_setting_toggle_off);
    }

    /** false hides the right icon (arrow or toggle). */
    public void setRightSwitchEnabled(boolean enabled) {
        rightIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Nothing in the tree shows what the style numbers change: only kept. */
    public void applyStyle(int style) {
        this.style = style;
    }
}
