package unnamed;

import android.view.View;

/**
 * Forwards a drag that starts on sourceView to a popup (the AppCompat ForwardingListener shape):
 * forwarding is set once it has begun.
 */
public abstract class TouchForwarder {
    public final View sourceView;
    public boolean forwarding;

    public TouchForwarder(View sourceView) {
        this.sourceView = sourceView;
    }

    /** Removes the pending tap and long-press runnables; subclasses that post them override this. */
    public void clearCallbacks() {
    }

    /** Starts forwarding; true when the popup took the gesture. */
    public abstract boolean onForwardingStarted();
}
