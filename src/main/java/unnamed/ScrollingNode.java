// A scrollable node: its coroutine scope and a scroll by an offset.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScrollingNode {
    CoroutineScope coroutineScope();

    void scrollBy(float x, float y);
}
