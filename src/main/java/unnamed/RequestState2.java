/*
 * A mutable holder with no behavior, grouping content, shape, a colors state, a composable, an
 * animation marker and expanded, enabled and visible flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;

public final class RequestState2 {
    public Object content;
    public boolean expanded;
    public boolean enabled;
    public MutableState colors;
    public Shape shape;
    public Function2 composable;
    public StateMarker animation;
    public boolean visible;
}
