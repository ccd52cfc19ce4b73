package unnamed;

/** Set builder helpers. */
public final class SetBuilders {
    private SetBuilders() {
    }

    /** Finishes a built set (the builder itself holds the elements). */
    public static MutableSetBuilder build(MutableSetBuilder builder) {
        return builder;
    }
}
