package unnamed;

/** Monitor object guarding BindingRegistry's result caches (kind 24); it is only locked on. */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
