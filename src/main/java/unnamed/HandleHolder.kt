package unnamed

/** Holder of the single upstream disposable. */
typealias HandleHolder = java.util.concurrent.atomic.AtomicReference<io.reactivex.rxjava3.disposables.Disposable>
