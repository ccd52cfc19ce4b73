package unnamed;

/** Base of the errors carried in error results (MessageException, ErrorResult, FailedResult). */
public abstract class ErrorInfo extends Exception {
    /** Code naming the error for analytics (subclasses give theirs). */
    public String getErrorCode() {
        return null;
    }

    /** Message shown to the user (subclasses give theirs). */
    public com.stripe.android.core.strings.ResolvableString getUserMessage() {
        return null;
    }
}
