package unnamed;

/**
 * Helpers for a result value that is either the value itself or a FailureResult.
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    /** The failure's exception, or null when the value is a success. */
    public static Throwable failureOf(Object value) {
        return value instanceof FailureResult ? ((FailureResult) value).getException() : null;
    }

    /** Throws the failure's exception when the value is a failure. */
    public static void throwOnFailure(Object value) {
        if (value instanceof FailureResult) {
            throw ResultSupport.<RuntimeException>sneaky(((FailureResult) value).getException());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
