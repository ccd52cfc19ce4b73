package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Inert node: never retained or cancelled, always ready, and binding does nothing.
 */
public final class NoOpPlaceholder extends UiNode implements PropertyNode {
    @Override
    public boolean isRetained() {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onBindView(SemanticsPropertyReceiver scope) {
    }
}
