/*
 * Maps a value through a power curve after clamping negatives to zero: mode 0 takes the
 * exponent-th root, any other mode raises it to the exponent. E.g. mode 0, exponent 2: 9 gives 3,
 * -4 gives 0.
 */
package unnamed;

public final class PowerTransform implements DoubleTransform {
    public final int mode;
    public final double exponent;

    public PowerTransform(int mode, double exponent) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override // unnamed.DoubleTransform
    public final double apply(double val) {
        switch (this.mode) {
            case 0:
                if (val < 0.0d) {
                    val = 0.0d;
                }
                return Math.pow(val, 1.0d / this.exponent);
            default:
                if (val < 0.0d) {
                    val = 0.0d;
                }
                return Math.pow(val, this.exponent);
        }
    }
}
