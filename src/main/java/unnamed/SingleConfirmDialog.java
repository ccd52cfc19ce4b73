/*
 * Shows a message in a dialog with one confirm button. The constructor inflates the layout, sets
 * it as the dialog's content and sends the button's clicks to onClick, which runs listener if one
 * is set. show, dismiss and setMessage forward to the dialog and the text view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import tw.org.ralvomex.app.R;

public final class SingleConfirmDialog implements View.OnClickListener {

    public final DialogDelegate dialog;
    public final View view;
    public final TextView messageView;
    /**
     * Null by default, in which case a confirm click does nothing; the click never dismisses the
     * dialog itself.
     */
    public Runnable listener;

    public SingleConfirmDialog(Context context) {
        this.dialog = StringResources.createDialog(context);
        view = LayoutInflater.from(context).inflate(R.layout.delegate_dialog_single_confirm, null);
        this.dialog.contentView = view;
        messageView = view.findViewById(R.id.common_dialog_text);
        view.findViewById(R.id.common_dialog_confirm).setOnClickListener(this);
        // Touches outside the dialog do not cancel it.
        this.dialog.setCanceledOnTouchOutside(false);
    }

    public final void dismiss() {
        dialog.dismiss();
    }

    public final void setMessage(String message) {
        messageView.setText(message);
    }

    public final void show() {
        dialog.show();
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_dialog_confirm) {
            Runnable handler = listener;
            if (handler != null) {
                handler.run();
            }
        }
    }
}
