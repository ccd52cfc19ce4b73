// Scrolls a ScrollHolder's scrollable state by a pixel amount (Compose ScrollableState.scrollBy), with an explicit continuation.
package unnamed;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import kotlin.coroutines.Continuation;

public final class ScrollHolderHelper {
    private ScrollHolderHelper() {
    }

    public static Object scrollTo(ScrollHolder target, float delta, Continuation continuation) {
        return ScrollExtensionsKt.scrollBy(target.scrollable, delta, continuation);
    }
}
