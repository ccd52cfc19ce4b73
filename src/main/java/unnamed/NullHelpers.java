package unnamed;

/** Throws NullPointerException with the given message. */
public final class NullHelpers {
    private NullHelpers() {
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
