/*
 * A thread named fonts-androidx that lowers its own OS priority to 10 before running its target.
 */
package unnamed;

public final class FontLoaderThread extends Thread {

    public final int priority;

    public FontLoaderThread(Runnable target) {
        super(target, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        // The priority is set inside run so that it applies to the new thread and not to the
        // thread that created it.
        android.os.Process.setThreadPriority(priority);
        super.run();
    }
}
