/*
 * Static throw helpers whose methods never return: half of them raise IllegalStateException with
 * the caller's message, the rest an argument or null-pointer exception.
 */
package unnamed;

/** Throw helpers: each method always throws. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    /**
     * The message joins prefix, key and suffix in that order: key 42, prefix "bad key " and suffix
     * "!" give "bad key 42!".
     */
    public static void reportKeyError(Object key, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }
}
