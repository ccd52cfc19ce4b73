package unnamed;

/** Outlined failure helper: rejects invalid input with the given message. */
public final class ReaderLogic {
    private ReaderLogic() {}

    public static void failWithMessage(String message) {
        throw new IllegalArgumentException(message);
    }
}
