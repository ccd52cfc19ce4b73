/*
 * Static helpers that each throw a fixed exception and never return normally. Four raise
 * IllegalStateException with the given message and fail() raises it without one; the rest raise
 * IllegalArgumentException, NullPointerException, or the Kotlin exceptions for an unmatched when,
 * a Nothing value or an unset lateinit property.
 */
package unnamed;

/**
 * Throws the standard failures the code raises in unreachable or invalid states.
 */
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void nothing() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void missingView(String propertyName) {
        // Builds the same message Kotlin gives for an unset lateinit property, naming
        // propertyName.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
