/*
 * Reading DEFAULT runs Initializer.INSTANCE.ensureInitialized first, because DEFAULT is assigned
 * in a static block.
 */
package unnamed;

public abstract class ViewConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Initializer.INSTANCE.ensureInitialized();
    }
}
