/*
 * A Runnable that processes ACRA startup reports with the stored flag.
 */
package unnamed;

import java.util.Calendar;

import org.acra.startup.StartupProcessorExecutor;

/**
 * Execute things as java runnables.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final StartupProcessorExecutor executor;
    public final Calendar calendar;
    public final boolean flag;

    public StartupTask(StartupProcessorExecutor params, Calendar args, boolean receiver, int location) {
        kind = location;
        executor = params;
        calendar = args;
        flag = receiver;
    }

    @Override
    public final void run() {
        // Kind 0 and every other kind make the same processReports(flag) call.
        switch (kind) {
            case 0: {
                executor.processReports(flag);
                break;
            }
            default: {
                executor.processReports(flag);
            }
        }
    }
}
