package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** An effect result with nothing to undo; kind is kept only to tell uses apart. */
public final class SimpleCleanup implements DisposableEffectResult {
    public final int kind;

    public SimpleCleanup(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
