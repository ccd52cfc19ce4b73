package unnamed;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the read-state batch a SignalGate drain built (a ParamBundle) to its upload: the
 * SyncSupplier request for that batch, deferred until subscription, completing when it ends.
 */
public final class ValueHandler implements Function<Object, CompletableSource> {
    public final SignalGate gate;

    public ValueHandler(SignalGate gate) {
        this.gate = gate;
    }

    @Override
    public CompletableSource apply(Object payload) {
        SyncSupplier supplier = new SyncSupplier((ParamBundle) payload, this.gate);
        return Single.defer(() -> (SingleSource<?>) supplier.get()).ignoreElement();
    }

    public Object invoke(Object payload) {
        return apply(payload);
    }
}
