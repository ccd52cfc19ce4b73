package unnamed;

/** Callback type stored by ContextHandler; no members are called through it. */
public interface ContextCallback {
}
