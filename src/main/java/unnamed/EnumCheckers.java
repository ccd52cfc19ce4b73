package unnamed;

/** Enum value checkers of lite protobuf fields. */
public final class EnumCheckers {
    private EnumCheckers() {
    }

    /** Accepts the level enum values. */
    public static final Object LEVEL = new Object();
}
