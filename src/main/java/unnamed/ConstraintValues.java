package unnamed;

/** Reads the maximum width and height of compose layout Constraints held as their packed long. */
public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int maxWidth(long constraints) {
        return ComposeBridge.constraintsMaxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return ComposeBridge.constraintsMaxHeight(constraints);
    }
}
