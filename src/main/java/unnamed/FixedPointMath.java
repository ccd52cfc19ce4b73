package unnamed;

/**
 * Operations on FixedPoint values, each also given a fallback argument.
 */
public interface FixedPointMath {
    boolean isFinite();

    FixedPoint addScaled(long factor, FixedPoint a, FixedPoint b, FixedPoint fallback);

    FixedPoint fusedMultiplyAdd(long factor, FixedPoint a, FixedPoint b, FixedPoint fallback);

    FixedPoint subtract(FixedPoint a, FixedPoint b, FixedPoint fallback);

    long compareTo(FixedPoint a, FixedPoint b, FixedPoint fallback);
}
