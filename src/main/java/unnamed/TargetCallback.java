package unnamed;

/** Callback paired with its executor in ExecutorKey; keys compare by the callback alone. */
public interface TargetCallback {
}
