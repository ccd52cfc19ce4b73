package unnamed;

import com.fenvotix.data.domain.BeanShelfBook;

/** One book cache entry: the shelf book (may be null), whether its file exists, and when it was put. */
public final class BookCacheEntry {
    public BeanShelfBook book;
    public boolean fileExists;
    public long timestamp;
}
