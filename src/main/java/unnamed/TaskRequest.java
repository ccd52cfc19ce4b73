package unnamed;

/** Second value held by a suspended TaskContinuation frame. */
public final class TaskRequest {
}
