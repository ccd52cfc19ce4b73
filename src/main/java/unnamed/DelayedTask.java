package unnamed;

import com.fenvotix.ui.user.PayBookActivity;

import java.util.TimerTask;

/**
 * Delayed job (Timer task or posted Runnable) chosen by kind: 2 schedules a paid-books refresh on
 * PayBookActivity (as DispatchTask kind 2). Kinds 0 (MultiActionRunnable) and 1 (TaskRunnable3)
 * show no behaviour at their call sites: they do nothing.
 */
public final class DelayedTask extends TimerTask {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((PayBookActivity) target).scheduleRefresh();
        }
    }
}
