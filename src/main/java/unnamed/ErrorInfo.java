package unnamed;

/** Base of the errors carried in error results (MessageException, ErrorResult, FailedResult). */
public abstract class ErrorInfo extends Exception {
}
