package unnamed;

import android.os.Process;

/**
 * Runs its runnable at background priority raised by one step (priority 9).
 */
public class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        Process.setThreadPriority(9);
        super.run();
    }
}
