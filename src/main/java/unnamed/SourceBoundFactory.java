package unnamed;

import androidx.compose.ui.unit.Density;

public final class SourceBoundFactory implements OutlineShape {
    public final GraphicsPath source;

    @Override
    public final KeyEventUtils outline(long size, Direction layoutDirection, Density density) {
        return new PathOutline(source);
    }

    public SourceBoundFactory(GraphicsPath source) {
        this.source = source;
    }
}
