/*
 * A Dagger provider whose get result depends on the kind fixed at construction. Kind 0 wraps the
 * source in a Lazy from DoubleCheck and returns an adapter around it, and any other kind takes an
 * object from the source and returns that object's state flow.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.Lazy;

public final class SourceProvider implements Provider {
    public final Provider source;
    public final int kind;

    public SourceProvider(Provider source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Lazy lazyValue = DoubleCheck.lazy(this.source);
                // Calling getClass fails fast on a null Lazy before the adapter is built.
                lazyValue.getClass();
                return new LazyAdapter(lazyValue, 2);
            }
            default: {
                com.stripe.android.paymentsheet.q1 stateOwner = (com.stripe.android.paymentsheet.q1) this.source.get();
                // Calling getClass throws NullPointerException if the source yields null, before
                // the state field is read.
                stateOwner.getClass();
                kotlinx.coroutines.flow.StateFlow stateFlow = stateOwner.state;
                NullChecks.checkProvided(stateFlow);
                return stateFlow;
            }
        }
    }
}
