/*
 * An OutlineShape that ignores size, layout direction and density and always outlines with the one
 * Path it was given, wrapped in a new Outline.Generic on each call.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;

public final class SourceBoundFactory implements OutlineShape {
    public final Path source;

    @Override
    public final Outline outline(long size, LayoutDirection layoutDirection, Density density) {
        return new Outline.Generic(source);
    }

    public SourceBoundFactory(Path source) {
        this.source = source;
    }
}
