/*
 * Error callback that, whatever Throwable arrives, cancels the held Cancelable and passes a
 * callback that ignores the outcome.
 */
package unnamed;

import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.callable.Cancelable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CancelOnError implements Function1 {
    public final Cancelable cancelable;

    public CancelOnError(Cancelable cancelable, CancelSource source) {
        super();
        this.cancelable = cancelable;
    }

    public final void onError(Throwable it) {
        this.cancelable.cancel((Callback) new IgnoringCallback());
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast lets this serve wherever a Function1 over errors is expected; the result is
        // always Unit.
        this.onError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
