package unnamed;

/** Re-posted while a bottom sheet settles towards targetState. */
public abstract class BottomSheetSettler {
    public final Object behavior;
    public boolean posted;
    public int targetState;

    public BottomSheetSettler(Object behavior) {
        this.behavior = behavior;
    }

    public abstract void resettle(int targetState);
}
