/*
 * Supplies a MotionDurationScale coroutine context element whose scale factor is read from
 * snapshot float state on every call, starting at 1.0. The plus, get and minusKey operations
 * delegate to the standard Element default implementations. The element is registered under
 * MotionDurationScale.Key, so adding it to a context replaces any other element stored under that
 * key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.MotionDurationScale;

public final class AlphaContextElement implements MotionDurationScale {

    /**
     * Changing this value changes the factor returned by later getScaleFactor calls, and Compose
     * snapshots track those reads.
     */
    public final MutableFloatState alpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final float getScaleFactor() {
        return this.alpha.getFloatValue();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, to itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return MotionDurationScale.Key;
    }
}
