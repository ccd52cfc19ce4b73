package unnamed;

import android.view.View;

/** Settles a sheet once its view is laid out (SettleAndSyncTask); true when handled. */
public interface SettleListener {
    boolean settleWhenLaidOut(View view);
}
