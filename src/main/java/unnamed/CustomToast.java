package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tw.org.ralvomex.app.R;

/**
 * A toast built from delegate_layout_flexible_toast. Icon, dividers and the second text start
 * hidden, so a toast with only a message is shown as a plain text toast.
 */
public final class CustomToast {
    public final View contentView;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView extraView;
    public int gravity = 80;
    public int duration;

    public CustomToast(Context context) {
        this.contentView = LayoutInflater.from(context).inflate(R.layout.delegate_layout_flexible_toast, null);
        this.iconView = contentView.findViewById(R.id.iv_img);
        this.messageView = contentView.findViewById(R.id.tv_text_first);
        this.extraView = contentView.findViewById(R.id.tv_text_second);
        iconView.setVisibility(View.GONE);
        contentView.findViewById(R.id.divider_first).setVisibility(View.GONE);
        contentView.findViewById(R.id.divider_second).setVisibility(View.GONE);
        extraView.setVisibility(View.GONE);
    }

    public void setText(String text) {
        messageView.setText(text);
    }
}
