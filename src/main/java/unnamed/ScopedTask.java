package unnamed;

/** Marker interface of ScopedStateTask; no members are called through it. */
public interface ScopedTask {
}
