package unnamed;

/** UI-thread step carrying (owner, flag, response) posted by LinkFetcher; it is TaskRunnable3's role of the same kind (kind 1: the bind status reaches the bind screen). */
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
        new TaskRunnable3(owner, flag, response, kind).run();
    }
}
