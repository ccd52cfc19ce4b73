package unnamed;

/**
 * Value bound by ProviderFactory4: the two constants chosen by a provided flag (PRIMARY when set,
 * SECONDARY otherwise) and the instance of kind 14. Nothing in the tree reads them further.
 */
public final class SwitchedCallback {
    public static final SwitchedCallback PRIMARY = new SwitchedCallback(0);
    public static final SwitchedCallback SECONDARY = new SwitchedCallback(1);

    public final int kind;

    public SwitchedCallback(int kind) {
        this.kind = kind;
    }
}
