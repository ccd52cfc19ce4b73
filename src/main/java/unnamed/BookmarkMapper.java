package unnamed;

import com.stripe.android.stripe3ds2.observability.ErrorReporter;

/**
 * Holds the error reporter used when mapping transaction messages.
 */
public final class BookmarkMapper {
    public final ErrorReporter errorReporter;

    public BookmarkMapper(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }
}
