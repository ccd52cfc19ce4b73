// Coroutine body that scrolls a node by (x, y).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Ignores the scope and continuation it is invoked with, scrolls synchronously and returns Unit,
 * so it never suspends.
 */
public final class ScrollByBlock implements Function2<Object, Object, Object> {
    /**
     * The offsets are fixed at construction, so each invoke repeats the same scroll.
     */
    public final ScrollingNode node;
    public final float x;
    public final float y;

    public ScrollByBlock(ScrollingNode node, float x, float y, Continuation<?> continuation) {
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        node.scrollBy(x, y);
        return Unit.INSTANCE;
    }
}
