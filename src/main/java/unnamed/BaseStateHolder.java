package unnamed;

/** A state holder built on the source it reads from. */
public abstract class BaseStateHolder {
    public final HolderSource source;

    protected BaseStateHolder(HolderSource source) {
        this.source = source;
    }
}
