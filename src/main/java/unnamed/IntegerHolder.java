/*
 * Mutable box around one nullable Integer, accessed directly through its public field.
 */
package unnamed;

public final class IntegerHolder {
    public Integer value;
}
