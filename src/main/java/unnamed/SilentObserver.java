package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Observer whose result nobody reads (kind 14: error reports); ignores every signal. */
public class SilentObserver implements Observer<Object> {
    public final int kind;

    public SilentObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
