package unnamed;

/**
 * Base of the fixed-size float vectors that animations interpolate (AnimationVector1D, AnimationVector2D).
 */
public abstract class AnimationVector {
    public abstract float getComponent(int index);

    public abstract int getSize();

    public abstract AnimationVector createZero();

    public abstract void reset();

    public abstract void setComponent(int index, float value);
}
