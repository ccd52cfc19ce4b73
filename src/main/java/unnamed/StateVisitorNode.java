/*
 * Transition listener whose behaviour depends on kind. Kind 1 coordinates a SceneTransitionGroup:
 * the first child start calls begin once, and each child end lowers pendingCount and finishes the
 * group when the count reaches zero. Kind 2 runs the target's animators when a transition ends.
 * Kind 0 removes a cancelled child from the group and, if the group has no animators left, sends
 * cancelled and then ended.
 */
package unnamed;

public final class StateVisitorNode extends SceneTransitionListener {
    public final int kind;
    public SceneTransition target;

    public StateVisitorNode(SceneTransition transition, int kind) {
        super();
        this.kind = kind;
        this.target = transition;
    }

    @Override
    public void onEnd(SceneTransition transition) {
        switch (kind) {
            case 1: {
                SceneTransitionGroup group = (SceneTransitionGroup) this.target;
                // Pre-decrement: with pendingCount 2, the first end leaves 1 and the second
                // reaches 0 and finishes the group. Clearing started lets a later start begin the
                // group again.
                if (--group.pendingCount == 0) {
                    group.started = false;
                    group.finish();
                }
                // The listener detaches itself after an end, so it acts once per transition.
                transition.removeListener(this);
                return;
            }
            case 2: {
                this.target.runAnimators();
                transition.removeListener(this);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onStart(SceneTransition transition) {
        switch (kind) {
            case 1: {
                SceneTransitionGroup group = (SceneTransitionGroup) this.target;
                if (!group.started) {
                    group.begin();
                    group.started = true;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onCancel(SceneTransition transition) {
        switch (kind) {
            case 0: {
                SceneTransitionGroup group = (SceneTransitionGroup) this.target;
                group.children.remove(transition);
                if (!group.hasAnimators()) {
                    group.notifyListeners(group, TransitionEvents.CANCELLED, false);
                    group.ended = true;
                    group.notifyListeners(group, TransitionEvents.ENDED, false);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * This constructor gives kind 1 with no target, so target must be assigned before any callback
     * runs.
     */
    public StateVisitorNode() {
        super();
        this.kind = 1;
    }
}
