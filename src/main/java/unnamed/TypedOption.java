package unnamed;

/** A provided option value tagged by its kind. */
public final class TypedOption {
    public final int kind;

    public TypedOption(int kind) {
        this.kind = kind;
    }
}
