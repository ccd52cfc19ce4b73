package unnamed;

/**
 * Holds a value posted from any thread until it is applied. pendingData is NOT_SET while nothing
 * is pending; both are guarded by dataLock.
 */
public abstract class PendingValueHolder {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public Object gate;

    public abstract void applyValue(Object value);
}
