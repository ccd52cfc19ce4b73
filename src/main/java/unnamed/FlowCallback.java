package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Tick handler of a polling holder. Nothing in the tree shows what a tick does (kind 0), so a tick
 * does nothing visible.
 */
public final class FlowCallback implements Consumer {
    public final Object owner;
    public final int kind;

    public FlowCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object tick) {
    }
}
