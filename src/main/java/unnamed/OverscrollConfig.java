package unnamed;

/** Overscroll configuration: context, density, glow color and draw padding (in that order). */
public class OverscrollConfig {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
}
