package unnamed;

import android.view.View;
import com.fenvotix.login.AccountBindActivity;

/**
 * Posted on the UI thread once the bind status is known and the bind tab is shown: the loading
 * indicator started in onCreate is hidden. source is the login source the status was read for.
 */
public final class BindStatusRunnable implements Runnable {
    public final AccountBindActivity activity;
    public final int source;
    public final int kind;

    public BindStatusRunnable(AccountBindActivity activity, int source, int kind) {
        this.activity = activity;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.binding != null) {
            this.activity.binding.bindProgress.setVisibility(View.GONE);
        }
    }
}
