/*
 * Adapts Compose LayoutCoordinates for callers: a transparency test and root or local bounding
 * boxes, each box wrapped through ClickAction.of.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.NodeCoordinator;

/** Wraps layout coordinates (a NodeCoordinator for nodes). */
public final class Coordinator {
    public final LayoutCoordinates coordinates;

    public Coordinator(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Coordinates that are not a NodeCoordinator always count as opaque; the instanceof check
     * guards the cast.
     */
    public boolean isTransparent() {
        return coordinates instanceof NodeCoordinator && ((NodeCoordinator) coordinates).isTransparent();
    }

    public ClickAction boundsInRoot() {
        return ClickAction.of(LayoutCoordinatesKt.boundsInRoot(coordinates));
    }

    /**
     * Box of source's coordinates in this coordinator's space; clipBounds chooses whether clipping
     * trims it.
     */
    public ClickAction localBoundingBoxOf(Coordinator source, boolean clipBounds) {
        return ClickAction.of(coordinates.localBoundingBoxOf(source.coordinates, clipBounds));
    }
}
