package unnamed;

/** Where a cancellation came from; CancelOnError keeps no use of it. */
public final class CancelSource {
}
