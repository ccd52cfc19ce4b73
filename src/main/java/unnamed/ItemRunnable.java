/*
 * Runs one of two actions on a pending operation of an OperationQueue, chosen by type: type 0
 * applies the operation's state to its fragment's view inside the queue's container, and any other
 * type removes the operation from both the pending and running collections.
 */
package unnamed;

import android.view.View;

public final class ItemRunnable implements Runnable {
    public final int type;
    public final OperationQueue owner;
    public final PendingOperation item;

    public ItemRunnable(OperationQueue owner, PendingOperation item, int i) {
        this.type = i;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Does nothing if the item is no longer pending.
                if (this.owner.pending.contains(this.item)) {
                    PendingOperation pendingRemoval = this.item;
                    int index = pendingRemoval.state;
                    View view = pendingRemoval.fragment.view;
                    ViewStateHelper.applyState(index, view, this.owner.container);
                }
                return;
            default:
                this.owner.pending.remove(this.item);
                this.owner.running.remove(this.item);
                return;
        }
    }
}
