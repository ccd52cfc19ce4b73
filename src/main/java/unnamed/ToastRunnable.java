package unnamed;

import android.widget.Toast;

/** Shows a toast on the main thread: kinds 0 and 1 short, kinds 2 and 3 long. */
public final class ToastRunnable implements Runnable {
    public final String message;
    public final int kind;

    public ToastRunnable(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    public ToastRunnable(int kind) {
        this(null, kind);
    }

    @Override
    public void run() {
        if (message == null) {
            return;
        }
        int duration = kind < 2 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        Toast.makeText(GlobalContext.context, message, duration).show();
    }
}
