/*
 * Holds the Compose Composer's empty marker value in a shared static field.
 */
package unnamed;

public final class SharedValues {
    public static final Object SPEC = androidx.compose.runtime.Composer.Companion.getEmpty();
}
