/*
 * Compose measure policy that measures every child with the incoming constraints. It sizes the
 * layout from the widest and tallest child through e81.g and e81.f. UNDEFINED is a shared instance
 * carrying the message given to NoIntrinsicsMeasurePolicy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.collections.MapsKt;

public final class UndefinedIntrinsicsMeasurePolicy extends NoIntrinsicsMeasurePolicy {
    public static final UndefinedIntrinsicsMeasurePolicy UNDEFINED = new UndefinedIntrinsicsMeasurePolicy("Undefined intrinsics block and it is required");

    public UndefinedIntrinsicsMeasurePolicy(String message) {
        super(message);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int size = measurables.size();
        MapsKt empty = MapsKt.INSTANCE;
        // Zero and one child take shortcuts without building a list. For one child, the general
        // path below would give the same width and height.
        if (size == 0) {
            return scope.layout(c81.j(constraints), c81.i(constraints), empty, qb5.p);
        }
        if (size == 1) {
            Placeable placeable = ((Measurable) measurables.get(0)).measure(constraints);
            return scope.layout(e81.g(placeable.width, constraints), e81.f(placeable.height, constraints), empty, new ig(placeable, 6));
        }
        List placeables = new ArrayList(measurables.size());
        int measurablesSize = measurables.size();
        int maxWidth = 0;
        int maxHeight = 0;
        // Each child is measured once, in order. With children of 40x10 and 20x30, the maxima are
        // width 40 and height 30.
        for (int i = 0; i < measurablesSize; i++) {
            Placeable placeable = ((Measurable) measurables.get(i)).measure(constraints);
            maxWidth = Math.max(placeable.width, maxWidth);
            maxHeight = Math.max(placeable.height, maxHeight);
            placeables.add(placeable);
        }
        return scope.layout(e81.g(maxWidth, constraints), e81.f(maxHeight, constraints), empty, new ii(3, placeables));
    }
}
