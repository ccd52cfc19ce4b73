/*
 * A base for index policies that support no lookups. Each of the four index methods throws
 * IllegalStateException with the message given to the constructor, whatever scope, list or
 * position it receives.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedOperationBase implements IndexPolicy {
    public final String message;

    public UnsupportedOperationBase(String str) {
        this.message = str;
    }

    @Override
    public final int indexOfFirst(IndexScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int indexOfLast(IndexScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int indexOfNext(IndexScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int indexOfPrevious(IndexScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
