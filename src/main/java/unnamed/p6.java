package unnamed;

/** Runnable wrapper that MainThreadExecutor hands to its ExecutorService; it runs the command. */
public final class p6 implements Runnable {
    public final int kind;
    public final Runnable command;

    public p6(int kind, Runnable command) {
        this.kind = kind;
        this.command = command;
    }

    @Override
    public final void run() {
        command.run();
    }
}
