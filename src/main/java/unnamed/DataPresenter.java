package unnamed;

import java.lang.ref.WeakReference;

/**
 * Base of a presenter that holds one loaded data value for an owner. The owner is held weakly,
 * and a result is delivered to listener only while the owner is still referenced.
 */
public abstract class DataPresenter<T> {
    public final WeakReference<AliveCheckable> ownerRef;
    public final boolean loadOnStart;
    public T data;
    public ResultListener listener;

    public DataPresenter(AliveCheckable owner, boolean loadOnStart) {
        this.ownerRef = new WeakReference<>(owner);
        this.loadOnStart = loadOnStart;
    }

    public abstract void onPrepare();

    public abstract void onData(Object data);
}
