package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import tw.org.ralvomex.app.R;

/**
 * Message dialog with confirm and cancel buttons. Cancel closes it; confirm closes it and then runs
 * onConfirm (or listener) when one is set.
 */
public final class MessageDialog implements View.OnClickListener {
    public final DialogHost host;
    /** The same window settings as host. */
    public final DialogHost style;
    public final View view;
    public final TextView messageView;
    public final TextView confirmButton;
    public final View cancelButton;
    /** No progress header in this layout; callers hide it only when present. */
    public View progressView;
    public SettingsNavigator onConfirm;
    public Runnable listener;

    public MessageDialog(Context context) {
        host = new DialogHost(context);
        style = host;
        view = LayoutInflater.from(context).inflate(R.layout.delegate_dialog_standard_confirm, null);
        host.contentView = view;
        messageView = view.findViewById(R.id.common_dialog_text);
        confirmButton = view.findViewById(R.id.common_dialog_confirm);
        cancelButton = view.findViewById(R.id.common_dialog_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void show() {
        host.show();
    }

    public void dismiss() {
        host.dismiss();
    }

    @Override
    public void onClick(View v) {
        host.dismiss();
        if (v.getId() == R.id.common_dialog_confirm) {
            if (onConfirm != null) {
                onConfirm.openAppSettings();
            }
            if (listener != null) {
                listener.run();
            }
        }
    }
}
