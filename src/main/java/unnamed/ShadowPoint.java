package unnamed;

/** A point a shape path's shadow edge runs to (Material ShapePath line-operation role). */
public class ShadowPoint {
    public float x;
    public float y;
}
