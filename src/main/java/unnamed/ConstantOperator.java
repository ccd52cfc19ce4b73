/*
 * Supplies a MotionDurationScale element for a coroutine context, and only its scale factor
 * depends on kind: 0 for kind 0 and 1 for any other kind. No CoroutineContext method reads kind.
 * plus, get and minusKey go to the interface's default implementations, and fold applies the
 * operation once with this element, so it behaves as a one-element context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.MotionDurationScale;

public final class ConstantOperator implements MotionDurationScale {
    /**
     * Shared kind-0 instance, so it reports a scale factor of 0.
     */
    public static final ConstantOperator DEFAULT = new ConstantOperator(0);

    public final int kind;

    public ConstantOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch(this.kind){
            case 0:
                return MotionDurationScale.DefaultImpls.plus(this, context);
            default:
                return MotionDurationScale.DefaultImpls.plus(this, context);
        }
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        switch(this.kind){
            case 0:
                return MotionDurationScale.DefaultImpls.get(this, key);
            default:
                return MotionDurationScale.DefaultImpls.get(this, key);
        }
    }

    /**
     * Keying by MotionDurationScale.Key lets lookups for that key find this element, and adding it
     * to a context replaces any other element under that key.
     */
    @Override
    public final CoroutineContext.Key getKey() {
        switch(this.kind) {
            case 0:
                return MotionDurationScale.Key;
            default:
                return MotionDurationScale.Key;
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch(this.kind){
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);

        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch(this.kind) {
            case 0:
                return MotionDurationScale.DefaultImpls.minusKey(this, key);
            default:
                return MotionDurationScale.DefaultImpls.minusKey(this, key);
        }
    }

    /**
     * The factor multiplies motion durations, so kind 0 scales them to zero.
     */
    @Override
    public final float getScaleFactor() {
        switch(kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }
}
