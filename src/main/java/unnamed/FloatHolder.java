/*
 * A mutable box holding one nullable Float, which callers read and write directly.
 */
package unnamed;

public final class FloatHolder {
  public Float value;
}
