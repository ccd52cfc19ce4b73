package unnamed;

/** Owner of ViewHolderBinding instances: handles dispatches and is told when one is released. */
public interface ViewHolderOwner {
    DispatchResult handle(ViewHolderBinding binding, Object origin);

    void detach();
}
