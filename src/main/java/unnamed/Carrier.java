package unnamed;

import java.util.List;
import java.util.Set;

// Data of a shelf handover waiting for its signal: the controller, epoch, all skeleton book ids, pages not loaded and the callback (ShelfSyncManager.pendingHandover).
public final class Carrier {
    public final Object controller;
    public final int epoch;
    public final Set<Integer> bookIds;
    public final List<Integer> pages;
    public final Object callback;

    public Carrier(Object controller, int epoch, Set<Integer> bookIds, List<Integer> pages, Object callback) {
        this.controller = controller;
        this.epoch = epoch;
        this.bookIds = bookIds;
        this.pages = pages;
        this.callback = callback;
    }
}
