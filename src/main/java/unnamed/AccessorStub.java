package unnamed;

/** Marks the account accessor binder interface; marker is read before a binder is wrapped. */
public final class AccessorStub {
    public static final int marker = 0;

    private AccessorStub() {
    }
}
