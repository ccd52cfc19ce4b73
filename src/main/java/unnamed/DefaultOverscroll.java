package unnamed;

/** The platform edge-effect overscroll for the given configuration (no edge effect is drawn here). */
public final class DefaultOverscroll extends OverscrollSpec {
    public final Object context;
    public final Object density;
    public final Object glowColor;
    public final Object drawPadding;

    public DefaultOverscroll(Object context, Object density, Object glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
