package unnamed;

import com.fenvotix.data.domain.RuntimeShelfBook;

/**
 * Event posted to the shelf for one book: listeners holding that book's runtime shelf entry pass it
 * to apply, which may change it; the flag marks the "book file missing" variant.
 */
public abstract class RuntimeShelfBookFilter {
    public final int bookId;
    public final boolean fileMissing;

    public RuntimeShelfBookFilter(int bookId) {
        this(bookId, false);
    }

    public RuntimeShelfBookFilter(int bookId, boolean fileMissing) {
        this.bookId = bookId;
        this.fileMissing = fileMissing;
    }

    public abstract boolean apply(RuntimeShelfBook other);
}
