package unnamed;

/** A remembered value held in the slot table (Compose RememberObserverHolder role). */
public final class Reference2 {
    public final Object wrapped;

    public Reference2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
