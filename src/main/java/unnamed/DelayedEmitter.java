/*
 * Delivers one value to DelayedSubject's downstream, but only if the subject's index still equals
 * the version captured at creation when the task runs. A different index drops the value silently.
 * hasRun limits the work to a single run, and the AtomicReference base holds the disposed state
 * that dispose and isDisposed use.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DelayedEmitter extends AtomicReference implements Runnable, Disposable {
	private static final long serialVersionUID = 6812032969491025141L;
	public final AtomicBoolean hasRun = new AtomicBoolean();
	public final Object value;
	public final long version;
	public final DelayedSubject parent;

	public DelayedEmitter(Object value, long version, DelayedSubject parent) {
		this.value = value;
		this.version = version;
		this.parent = parent;
	}

	@Override
	public final void dispose() {
		DisposableHelper.dispose(this);
	}

	@Override
	public final boolean isDisposed() {
		return get() == DisposableHelper.DISPOSED;
	}

	@Override
	public final void run() {
		// A second run, or one racing the first, fails the compare-and-set and does nothing.
		if (hasRun.compareAndSet(false, true)) {
			DelayedSubject subject = parent;
			if (version == subject.index) {
				subject.downstream.onNext(value);
				DisposableHelper.dispose(this);
			}
		}
	}
}
