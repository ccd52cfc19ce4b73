/*
 * Abstract callback for a fling given a float, a long and a PaintWrapper.
 */
package unnamed;

public abstract class FlingListener {
    public abstract void onFling(float f, long j, PaintWrapper paintWrapper);
}
