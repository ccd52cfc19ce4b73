package unnamed;

/** Shared dimension constants, in dp. */
public final class Dimens {
    /** How far scroll clipping extends past a container's edge so shadows are not cut (30 dp). */
    public static final float EdgeWidth = 30.0f;

    private Dimens() {
    }
}
