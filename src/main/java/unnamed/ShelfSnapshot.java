package unnamed;

import java.util.List;
import java.util.Map;

/** Immutable state of one shelf sync: phase, epoch, books, delivered books by id, total count. */
public final class ShelfSnapshot {
    public final ShelfPhase phase;
    public final int epoch;
    public final List books;
    public final Map delivered;
    public final int total;

    public ShelfSnapshot(ShelfPhase phase, int epoch, List books, Map delivered, int total) {
        this.phase = phase;
        this.epoch = epoch;
        this.books = books;
        this.delivered = delivered;
        this.total = total;
    }
}
