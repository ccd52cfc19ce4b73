package unnamed;

/** Encoder used for values that have no registered encoder of their own. */
public interface FallbackObjectEncoder extends ComposeLifecycleOwner {
}
