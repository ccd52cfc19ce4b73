package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function2;

/**
 * The same stored throwable is returned through all three interfaces, and any input is ignored.
 */
public final class ErrorSupplier implements Function2, Callable, ResultSupplier {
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
