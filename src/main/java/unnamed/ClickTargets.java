package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

// The three dialog buttons with the message each sends when clicked, the handler and the dialog
// (the alert-dialog button role of ClickDispatcher kind 5).
public final class ClickTargets {
    public View firstButton;
    public Message firstButtonMessage;
    public View secondButton;
    public Message secondButtonMessage;
    public View thirdButton;
    public Message thirdButtonMessage;
    public Handler handler;
    public DialogInterface dialog;
}
