package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef extends AtomicReference implements Subscription2 {
    private static final long serialVersionUID = -754898800686245608L;

    public DisposableRef(DisposableRef ref) {
        this.lazySet(ref);
    }

    @Override
    public final void dispose() {
        DisposalHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposalHelper.isDisposed((Subscription2) this.get());
    }

    public DisposableRef() {}
}
