/*
 * Input connection proxy that reports no handler, forwards code-point deletion to its delegate,
 * and closes a target by calling its closeConnection.
 */
package unnamed;

import android.os.Handler;

public class ProxyInputConnection extends InputConnectionProxy {
    public ProxyInputConnection(TextInputConnection target, InputSessionCallbacks callbacks) {
        super(target, callbacks);
    }

    @Override
    public final Handler getHandler() {
        return null;
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        TextInputConnection delegate = this.delegate;
        // With no delegate, nothing is deleted and false is returned.
        return delegate != null && delegate.deleteSurroundingTextInCodePoints(i, i2);
    }

    @Override
    public final void closeDelegate(TextInputConnection target) {
        target.closeConnection();
    }
}
