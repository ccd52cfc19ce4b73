// Stand-in for the newer Stripe bottom-sheet layout info (absent from 20.47.3): sheet shape and
// its background and content colors.
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class SystemBarState {
    public final Shape shape;
    public final long backgroundColor;
    public final long contentColor;

    public SystemBarState(Shape shape, long backgroundColor, long contentColor) {
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }
}
