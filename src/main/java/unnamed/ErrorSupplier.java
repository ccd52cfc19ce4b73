/*
 * Holds one Throwable and returns that same object, unwrapped, from apply, call and get, so one
 * instance can serve as an rx function, a Callable or a Supplier; apply ignores its input.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

public final class ErrorSupplier implements Function, Callable, ResultSupplier, Supplier {
    public final Object error;

    public ErrorSupplier(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object apply(final Object input) {
        return error;
    }

    @Override
    public final Object call() {
        return error;
    }

    @Override
    public final Object get() {
        return error;
    }
}
