package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Scrolls a scrollable element: runs a scroll block at a priority, or scrolls by a packed offset. */
public interface ScrollController {
    Object scroll(Object priority, Function2<Object, Object, Object> block, Continuation<? super kotlin.Unit> continuation);

    Object scrollBy(Object offset, boolean animated, Continuation<? super kotlin.Unit> continuation);
}
