package unnamed;

import java.util.NoSuchElementException;

/** Errors thrown by iterators. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    /** Throws NoSuchElementException: the iterator has no element in that direction. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
