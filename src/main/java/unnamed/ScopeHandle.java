package unnamed;

/** The scope a ScopedInvoker body runs in (passed through to the body unchanged). */
public interface ScopeHandle {
}
