/*
 * Exception that gathers the failures from detaching duplicate payment methods. Its message is
 * built once, in the constructor, from the list of DuplicateEntry values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DuplicateDetachException extends Exception {
    public final String message;

    public final List duplicates;

    public DuplicateDetachException(List duplicates) {
        super();
        this.duplicates = duplicates;
        Iterable iterable = duplicates;
        ArrayList reasons = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
            DuplicateEntry entry = (DuplicateEntry) iterator.next();
            // A cause without a message is reported as Unknown reason.
            String reason = entry.cause.getMessage();
            if (reason == null) {
                reason = "Unknown reason";
            }
            reasons.add(MiscUtils.concatFourStrings("\n - (paymentMethodId: ", entry.paymentMethodId, ", reason: ", reason, ")"));
        }
        // The list is appended through its toString, so the entries appear inside square brackets,
        // separated by commas, each starting on a new line.
        this.message = "Failed to detach the following duplicates:" + reasons;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
