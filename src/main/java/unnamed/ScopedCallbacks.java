package unnamed;

/** Callbacks that live as long as a lifecycle owner. */
public interface ScopedCallbacks {
}
