package unnamed;

/** First value held by a suspended TaskContinuation frame. */
public final class TaskBuffer {
}
