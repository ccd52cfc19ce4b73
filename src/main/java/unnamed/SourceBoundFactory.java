package unnamed;

public final class SourceBoundFactory implements OutlineShape {
    public final GraphicsPath source;

    @Override
    public final KeyEventUtils outline(long size, Direction layoutDirection, ScreenDensity density) {
        return new PathOutline(source);
    }

    public SourceBoundFactory(GraphicsPath source) {
        this.source = source;
    }
}
