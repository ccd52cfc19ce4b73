package unnamed;

/** A request a TreeNode coordinates: it can be begun, paused and cleared, and reports its state. */
public interface TreeElement {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnySet();

    boolean isEquivalentTo(TreeElement other);
}
