package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Holder with several roles, each reading only its own slot: the soft-keyboard helper for a view
 * before API 30 (DelegatingHandler), the context holder of the integrity request factory
 * (BookShareHelper), the tag connection of NfcApduTransceiver and the command host of
 * ResumableTask kind 13.
 */
public final class CommandHandlerContainer {
    public View view;
    public Object context;
    public Object connection;

    public CommandHandlerContainer(View view) {
        this.view = view;
    }

    public void showKeyboard() {
        View v = this.view;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        v.post(() -> imm.showSoftInput(v, 0));
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Nothing in the tree shows the commands handled here: completes at once. */
    public Object handleCommands(kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
