package unnamed;

import androidx.compose.ui.Modifier;

/** Offsets its child by x and y (in dp); rtlAware mirrors x in right-to-left layouts. */
public final class OffsetModifierNode extends Modifier.Node {
    public float x;
    public float y;
    public boolean rtlAware;

    public OffsetModifierNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
