/*
 * Coordinates a primary request with a fallback inside a request tree. begin starts only the
 * primary, and a failure of the primary starts the fallback. Completion of either child, or
 * failure of the fallback, is reported to the parent. Both statuses start at 3, and each state
 * change happens under the lock object supplied by the caller, which is also held during calls to
 * the parent. Both child requests must be assigned before any method that touches them is called.
 */
package unnamed;

// Status values: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed.
public final class RequestCoordinator implements TreeNode, TreeElement {
    public volatile TreeElement primaryRequest;
    public volatile TreeElement fallbackRequest;
    public int primaryStatus = 3;
    public int fallbackStatus = 3;
    public final Object lock;
    public final TreeNode parent;

    public RequestCoordinator(Object obj, TreeNode hVar) {
        this.lock = obj;
        this.parent = hVar;
    }

    @Override
    public final boolean isAnySet() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryRequest.isAnySet() || this.fallbackRequest.isAnySet();
        }
        return z;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryStatus == 4 || this.fallbackStatus == 4;
        }
        return z;
    }

    @Override
    public final boolean isEquivalentTo(TreeElement n) {
        // Compares the children pairwise, primary to primary and fallback to fallback, without
        // taking the lock.
        if (!(n instanceof RequestCoordinator)) {
            return false;
        }
        RequestCoordinator requestCoordinator = (RequestCoordinator) n;
        return this.primaryRequest.isEquivalentTo(requestCoordinator.primaryRequest) && this.fallbackRequest.isEquivalentTo(requestCoordinator.fallbackRequest);
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.primaryStatus = 3;
            this.primaryRequest.clear();
            // The primary is always reset and cleared; the fallback is cleared only if it is not
            // already cleared, which avoids a redundant clear call.
            if (this.fallbackStatus != 3) {
                this.fallbackStatus = 3;
                this.fallbackRequest.clear();
            }
        }
    }

    @Override
    public final void attach(TreeElement n) {
        synchronized (this.lock) {
            // Records a failure (status 5). A failed fallback is reported upward, while a failed
            // primary starts the fallback unless it is already running.
            if (n.equals(this.fallbackRequest)) {
                this.fallbackStatus = 5;
                TreeNode hVar = this.parent;
                if (hVar != null) {
                    hVar.attach(this);
                }
            } else {
                this.primaryStatus = 5;
                if (this.fallbackStatus != 1) {
                    this.fallbackStatus = 1;
                    this.fallbackRequest.begin();
                }
            }
        }
    }

    @Override
    public final void detach(TreeElement n) {
        synchronized (this.lock) {
            // Marks whichever child finished as complete; an unknown element changes no status,
            // but the parent is still notified.
            if (n.equals(this.primaryRequest)) {
                this.primaryStatus = 4;
            } else if (n.equals(this.fallbackRequest)) {
                this.fallbackStatus = 4;
            }
            TreeNode hVar = this.parent;
            if (hVar != null) {
                hVar.detach(this);
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only running children are paused; paused, cleared, complete or failed ones are left
            // as they are.
            if (this.primaryStatus == 1) {
                this.primaryStatus = 2;
                this.primaryRequest.pause();
            }
            if (this.fallbackStatus == 1) {
                this.fallbackStatus = 2;
                this.fallbackRequest.pause();
            }
        }
    }

    @Override
    public final boolean contains(TreeElement n) {
        synchronized (this.lock) {
            TreeNode hVar = this.parent;
            // Only the primary ever matches, and only if there is no parent or the parent also
            // contains this coordinator.
            return (hVar == null || hVar.contains(this)) && n.equals(this.primaryRequest);
        }
    }

    @Override
    public final TreeNode getRoot() {
        TreeNode root;
        synchronized (this.lock) {
            TreeNode hVar = this.parent;
            // Walks up the parents recursively; a coordinator without a parent is its own root.
            root = hVar != null ? hVar.getRoot() : this;
        }
        return root;
    }

    @Override
    public final boolean insert(TreeElement n) {
        synchronized (this.lock) {
            TreeNode hVar = this.parent;
            boolean z = false;
            if (hVar == null || hVar.insert(this)) {
                boolean z2;
                // Until the primary fails, only the primary qualifies; after that only the
                // fallback does, and only once it is complete or failed. Example: with
                // primaryStatus 5 and fallbackStatus 4, the fallback gives true and the primary
                // gives false.
                if (this.primaryStatus != 5) {
                    z2 = n.equals(this.primaryRequest);
                } else if (n.equals(this.fallbackRequest)) {
                    int status = this.fallbackStatus;
                    z2 = status == 4 || status == 5;
                } else {
                    z2 = false;
                }
                if (z2) {
                    z = true;
                }
            }
            return z;
        }
    }

    @Override
    public final boolean remove(TreeElement n) {
        synchronized (this.lock) {
            TreeNode hVar = this.parent;
            // Depends only on the parent; with no parent, removal is always allowed.
            return hVar == null || hVar.remove(this);
        }
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            int i = this.primaryStatus;
            boolean z2 = false;
            boolean z3 = i == 1 || this.fallbackStatus == 1;
            if (z3 || (i == 5 && this.fallbackStatus == 1)) {
                z2 = true;
            }
            z = z2;
        }
        return z;
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            // A new coordinator reports cleared, since both statuses start at 3.
            z = this.primaryStatus == 3 && this.fallbackStatus == 3;
        }
        return z;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Starts only the primary, and not again if it is already running; the fallback waits
            // for attach.
            if (this.primaryStatus != 1) {
                this.primaryStatus = 1;
                this.primaryRequest.begin();
            }
        }
    }
}
