package unnamed;

/** Reads a long by int key (TaskDispatcher2: last read time of a book; MultiTaskRunner spells it getLong). */
public interface ResultHandler {
    long lastReadTime(int bookId);

    default long getLong(int key) {
        return lastReadTime(key);
    }
}
