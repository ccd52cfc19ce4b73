package unnamed;

/**
 * Phase of the shelf's skeleton loading: ids are fetched, placeholders are filled page by page,
 * then the result waits to be handed over to the shelf.
 */
public enum SkeletonState {
    IDLE,
    FETCHING_IDS,
    FILLING,
    AWAIT_HANDOVER
}
