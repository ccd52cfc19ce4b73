package unnamed;

/** UI-thread step carrying (owner, flag, response) posted by LinkFetcher; kind 1: nothing shows its effect, so it does nothing. */
public class ResponseRunnable implements Runnable {
    public final Object owner;
    public final boolean flag;
    public final Object response;
    public final int kind;

    public ResponseRunnable(Object owner, boolean flag, Object response, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
