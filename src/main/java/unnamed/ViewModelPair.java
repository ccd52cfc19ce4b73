package unnamed;

/** A lifecycle owner and saved-state reference made together. */
public final class ViewModelPair {
    public final LifecycleOwnerRef owner;
    public final SavedStateRef state;

    public ViewModelPair(LifecycleOwnerRef owner, SavedStateRef state) {
        this.owner = owner;
        this.state = state;
    }
}
