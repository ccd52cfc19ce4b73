package unnamed;

/** Phases of one shelf sync: ids fetched, pages filling, waiting for handover, handing over. */
public enum ShelfPhase {
    IDLE,
    FETCHING_IDS,
    FILLING,
    AWAIT_HANDOVER,
    HANDING_OVER
}
