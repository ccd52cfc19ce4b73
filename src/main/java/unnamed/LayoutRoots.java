/*
 * Finds the root of a coordinator's layout hierarchy and wraps it in a new Coordinator on each
 * call.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinatesKt;

/** Root lookup for layout coordinates. */
public final class LayoutRoots {
    private LayoutRoots() {
    }

    public static Coordinator findRootCoordinator(Coordinator coordinator) {
        return new Coordinator(LayoutCoordinatesKt.findRootCoordinates(coordinator.coordinates));
    }
}
