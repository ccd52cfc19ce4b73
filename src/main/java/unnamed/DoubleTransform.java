package unnamed;

/** A function from double to double. */
public interface DoubleTransform {
    double apply(double value);
}
