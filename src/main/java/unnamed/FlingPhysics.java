package unnamed;

/** Fling parameters: the scroll friction and the physical coefficient derived from the screen density. */
public final class FlingPhysics {
    public final int kind;
    public float friction;
    public float physicalCoefficient;

    public FlingPhysics(int kind) {
        this.kind = kind;
    }
}
