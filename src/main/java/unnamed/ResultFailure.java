package unnamed;

/**
 * A failed outcome holding its exception, stored where a value would be.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
