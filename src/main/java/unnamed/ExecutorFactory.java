package unnamed;

/** A shared constant object tagged by its kind. */
public final class ExecutorFactory {
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }
}
