package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

/** Initial-value factory of a remembered saveable state, chosen by kind. Kind 23: a list scroll state at the top. */
public final class StateFactory implements Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new LazyListState(0, 0);
    }
}
