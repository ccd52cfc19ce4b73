// Stand-in for an obfuscated Stripe sheet-state class (absent in 20.47.3): holds its five parts; DependencyProvider kind 2 builds it.
package com.stripe.android.paymentsheet.state;

public final class e {
    public final Object[] parts;

    public e(Object a, Object b, Object c, Object d, Object f) {
        this.parts = new Object[] {a, b, c, d, f};
    }
}
