package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;

public final class AlphaContextElement implements kq4 {

    /**
     * Alpha starts at 1.0; s() reads the current value.
     */
    public final f27 alpha = androidx.compose.runtime.d.e(1.0f);

    @Override
    public final CoroutineContext E(CoroutineContext context) {
        return mv.c0(this, context);
    }

    @Override
    public final float s() {
        return this.alpha.h();
    }

    @Override
    public final Object n(Function2 operation, Object initial) {
        // Folding applies the operation once, to this element alone.
        return operation.invoke(initial, this);
    }

    @Override
    public final Element F(Key key) {
        return mv.K(this, key);
    }

    @Override
    public final CoroutineContext r(Key key) {
        return mv.U(this, key);
    }

    @Override
    public final Key getKey() {
        return dc6.k;
    }
}
