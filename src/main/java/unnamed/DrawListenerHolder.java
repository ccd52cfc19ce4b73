package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A draw listener on view; state records whether it was released and the listeners to notify.
 */
public class DrawListenerHolder implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final State state;

    public DrawListenerHolder(View view, State state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onDraw() {
    }

    public static final class State {
        public volatile boolean released;
        public final java.util.List<Object> listeners = new java.util.ArrayList<>();
    }
}
