/*
 * Holds one shared table built with argument 0, and a factory that returns a new table from the
 * no-argument constructor on each call.
 */
package unnamed;

public abstract class Defaults3 {
    public static final IntIntHashTable DEFAULT = new IntIntHashTable(0);

    public static final IntIntHashTable createDefault() {
        return new IntIntHashTable();
    }
}
