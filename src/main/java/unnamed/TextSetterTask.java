/*
 * After dismissing the dialog, puts the stored text into the selection view of the listener's
 * owner; type decides which listener class the listener is cast to.
 */
package unnamed;

import android.widget.AdapterView;

public final class TextSetterTask extends TransactionBase {
    public final int type;
    public final AdapterView.OnItemClickListener listener;
    public final SingleConfirmDialog dialog;
    public final String text;

    public TextSetterTask(AdapterView.OnItemClickListener unified, SingleConfirmDialog popupLifecycleCallbacks, String s, int i) {
        super();
        this.type = i;
        this.listener = unified;
        this.dialog = popupLifecycleCallbacks;
        this.text = s;
    }

    @Override
    public final void applyText() {
        // Type 0 expects a ListItemClickHandler and every other type an OptionItemClickHandler; a
        // listener of another class throws ClassCastException.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                ((ListItemClickHandler) this.listener).owner.selectionText.setText(this.text);
                return;
            default:
                this.dialog.dismiss();
                ((OptionItemClickHandler) this.listener).owner.selectionText.setText(this.text);
                return;
        }
    }
}
