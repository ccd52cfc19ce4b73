package unnamed;

/**
 * The one-time send started by ActionRouter.sendIfEnabled (kind 0, with a string value). Nothing in the tree shows
 * what it sends, so it does nothing.
 */
public final class SendTask implements Runnable {
    public final Object value;
    public final int kind;

    public SendTask(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
