package unnamed;

/**
 * kind 10: stops the refresh spinner of a ShelfFragment. kind 11: after a book of a shelf row was
 * opened, redraws that row.
 */
public final class ShelfTask implements Runnable {
    public final Object target;
    public final int kind;

    public ShelfTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ShelfFragment) target).stopRefresh();
            return;
        }
        ShelfFragment.BookHolder holder = (ShelfFragment.BookHolder) target;
        if (holder.book != null) {
            holder.bind(holder.book);
        }
    }
}
