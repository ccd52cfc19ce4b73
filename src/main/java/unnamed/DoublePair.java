/*
 * Mutable holder for two ValueHolder slots, both null until assigned.
 */
package unnamed;

public final class DoublePair {
   public ValueHolder left;
   public ValueHolder right;
}
