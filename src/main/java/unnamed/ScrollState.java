package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** Wraps a lazy list's state. */
public class ScrollState {
    public final LazyListState list;

    public ScrollState(LazyListState list) {
        this.list = list;
    }
}
