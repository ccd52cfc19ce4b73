package unnamed;

/**
 * A search task that may be cancelled when more results are asked for. No task in the tree is
 * known to be one, so nothing is cancelled through it (neutral).
 */
public interface RunningJob {
}
