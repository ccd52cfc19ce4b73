package unnamed;

public interface SizeCalculator {
    /**
     * Computes a long result from the input, constraints, text direction and offset.
     */
    long calculate(MeasureInput input, long constraints, TextDirectionMode direction, long offset);
}
