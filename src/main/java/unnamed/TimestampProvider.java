package unnamed;

/** A function of one double (a colour-space transfer function and its inverse). */
public interface TimestampProvider {
    double apply(double value);
}
