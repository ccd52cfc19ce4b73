package unnamed;

/**
 * Reads the exception out of a failed outcome (FailureResult or kotlin.Result.Failure).
 */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object value) {
        if (value instanceof FailureResult) {
            return ((FailureResult) value).getException();
        }
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }
}
