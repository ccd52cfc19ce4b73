package unnamed;

/** A colour space as LongBridge converts through it: its packed colour model and its XYZ conversions. */
public abstract class ColorSpaceModel {
    public final long model;

    protected ColorSpaceModel(long model) {
        this.model = model;
    }

    /** Packs x (high 32 bits) and y (low 32 bits) as float bit patterns. */
    public abstract long toXy(float v0, float v1, float v2);

    public abstract float toZ(float v0, float v1, float v2);

    public abstract long toColor(float x, float y, float z, float alpha, ColorSpaceModel colorSpace);
}
