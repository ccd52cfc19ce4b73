package unnamed;

/**
 * Style of a leading label (list-item number): stroke width applied to the paint when nonzero, and
 * the minimum margin width.
 */
public class LabelStyle {
    public int strokeWidth;
    public int minWidth;
}
