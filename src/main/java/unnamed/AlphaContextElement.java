package unnamed;

public final class AlphaContextElement implements kq4 {

    /**
     * Alpha starts at 1.0; s() reads the current value.
     */
    public final f27 alpha = androidx.compose.runtime.d.e(1.0f);

    @Override
    public final tc1 E(tc1 context) {
        return mv.c0(this, context);
    }

    @Override
    public final float s() {
        return this.alpha.h();
    }

    @Override
    public final Object n(w33 operation, Object initial) {
        // Folding applies the operation once, to this element alone.
        return operation.invoke(initial, this);
    }

    @Override
    public final rc1 F(sc1 key) {
        return mv.K(this, key);
    }

    @Override
    public final tc1 r(sc1 key) {
        return mv.U(this, key);
    }

    @Override
    public final sc1 getKey() {
        return dc6.k;
    }
}
