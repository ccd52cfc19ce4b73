package unnamed;

import com.fenvotix.data.domain.BizBookShelfPrivate;

/**
 * Posted when one shelf book was added or replaced.
 */
public final class ShelfChangeEvent {
    public final BizBookShelfPrivate shelf;

    public ShelfChangeEvent(BizBookShelfPrivate shelf) {
        this.shelf = shelf;
    }
}
