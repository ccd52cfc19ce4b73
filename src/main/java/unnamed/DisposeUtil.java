/*
 * Static forwards to RxJava's DisposableHelper that let Java callers dispose, replace or test a
 * Disposable kept in an AtomicReference field; each method returns whatever the matching helper
 * call returns.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** RxJava's DisposableHelper operations on a Disposable held in an AtomicReference. */
public final class DisposeUtil {
    private DisposeUtil() {
    }

    public static boolean dispose(AtomicReference field) {
        return DisposableHelper.dispose(field);
    }

    public static boolean set(AtomicReference field, Disposable d) {
        return DisposableHelper.set(field, d);
    }

    public static boolean isDisposed(Disposable d) {
        return DisposableHelper.isDisposed(d);
    }
}
