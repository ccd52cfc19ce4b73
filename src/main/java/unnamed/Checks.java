/*
 * Throwing helpers: fail and illegalState both raise IllegalStateException, illegalArgument raises
 * IllegalArgumentException, and the null checks return their argument so a call can wrap an
 * expression. notNull, checkProvided and requireNonNull all end in checkNotNull, and the last two
 * use the message about returning null from a @Provides method.
 */
package unnamed;

/** Shared precondition helpers: each throws when its check fails. */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T checkProvided(T value) {
        return checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as checkProvided, message included.
     */
    public static <T> T requireNonNull(T value) {
        return checkProvided(value);
    }
}
