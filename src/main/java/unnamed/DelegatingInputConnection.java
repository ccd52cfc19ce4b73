package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * Input connection forwarding to a delegate that is dropped when the connection closes (the role of
 * Compose's NullableInputConnectionWrapper): after closing, delegate is null and the owner has been told.
 */
public class DelegatingInputConnection extends InputConnectionWrapper {
    public InputConnection delegate;
    public final InputSessionOwner owner;

    public DelegatingInputConnection(InputConnection delegate, InputSessionOwner owner) {
        super(delegate, false);
        this.delegate = delegate;
        this.owner = owner;
    }

    /** Closes the delegate and forgets it. */
    public final void disposeDelegate() {
        InputConnection target = delegate;
        if (target != null) {
            target.closeConnection();
            delegate = null;
        }
    }

    @Override
    public void closeConnection() {
        if (delegate != null) {
            disposeDelegate();
            owner.onConnectionClosed(this);
        }
    }
}
