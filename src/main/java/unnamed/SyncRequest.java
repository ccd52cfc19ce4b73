package unnamed;

/** A reading-progress sync request (CompositeHandler kind 7 takes one with its parameters). */
public interface SyncRequest {
}
