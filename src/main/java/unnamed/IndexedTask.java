package unnamed;

/** Task run by BookShareHelper.onStart (kind 18); nothing in the tree shows its work, so it does nothing. */
public final class IndexedTask implements Runnable {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
