package unnamed;

import androidx.compose.foundation.OverscrollEffect;

/** An overscroll effect holder; a null effect draws none. */
public class OverscrollSpec {
    public OverscrollEffect effect;
}
