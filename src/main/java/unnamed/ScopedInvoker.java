package unnamed;

/** Runs a two-argument body with a scope handle and a value, returning its result. */
public interface ScopedInvoker {
    Object compute(ScopeHandle scope, Object value);
}
