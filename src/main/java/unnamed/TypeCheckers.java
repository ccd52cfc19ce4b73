package unnamed;

/** Type checkers of lite protobuf fields. */
public final class TypeCheckers {
    private TypeCheckers() {
    }

    /** Accepts the kind enum values. */
    public static final Object KIND = new Object();
}
