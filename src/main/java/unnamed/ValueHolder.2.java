/*
 * Read-only accessor for a single value of any type.
 */
package unnamed;

public interface ValueHolder {

	Object getValue();
}
