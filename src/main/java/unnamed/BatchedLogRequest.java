/*
 * Value object wrapping a list of log requests; equality and hashing depend only on that list's
 * contents, so two requests with equal lists, including two empty ones, compare equal and hash
 * alike.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends AbstractBatchedLogRequest {

    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractBatchedLogRequest) {
            ArrayList arrayList = this.logRequests;
            ArrayList arrayList2 = ((BatchedLogRequest) (AbstractBatchedLogRequest) o).logRequests;
            return arrayList.equals(arrayList2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list hash is XORed with a fixed constant, so equal lists still give equal hashes.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
