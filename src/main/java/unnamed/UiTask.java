package unnamed;

/** UI-thread step posted after a successful request (kind 0); nothing shows its effect, so it does nothing. */
public class UiTask implements Runnable {
    public final int kind;

    public UiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
