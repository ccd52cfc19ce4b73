/*
 * Single-method test of whether two objects count as the same item.
 */
package unnamed;

public interface ItemComparator {
    boolean areItemsSame(Object a, Object b);
}
