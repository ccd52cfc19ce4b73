/*
 * Menu click handler that hands its stored remote action to RemoteActions.dispatch.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RemoteActions.dispatch(this.action);
        // Returning true tells Android the click is consumed, so no further handling runs.
        return true;
    }
}
