/*
 * Disposable held in an AtomicReference. dispose and isDisposed delegate to DisposableHelper,
 * which marks this reference disposed and disposes the value it held. The copying constructor
 * stores its argument with lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DisposableRef extends AtomicReference implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public DisposableRef(DisposableRef ref) {
        this.lazySet(ref);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) this.get());
    }

    public DisposableRef() {}
}
