package unnamed;

/**
 * A value range with a transfer function and its inverse; RangeClampedFunction clamps their input or
 * output to [minValue, maxValue].
 */
public class RangeSource {
    public TimestampProvider function;
    public TimestampProvider inverse;
    public double minValue;
    public double maxValue;
}
