/*
 * subscribe rejects a null observer, then runs subscribeActual. Any non-fatal failure is reported
 * to the RxJava plugins and rethrown inside a NullPointerException.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;

/** A source that only completes or fails; subscribe hands the observer to subscribeActual. */
public abstract class ObservableSource {
    public abstract void subscribeActual(DataSource observer);

    public final void subscribe(DataSource observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            // Fatal errors such as VirtualMachineError are rethrown at once and never reach the
            // plugin handler.
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
            // subscribe declares no checked exceptions, so the failure travels as the cause of an
            // unchecked NullPointerException.
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(t);
            throw npe;
        }
    }
}
