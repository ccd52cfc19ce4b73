package unnamed;

/** What happened when a holder binding was dispatched to its owner. */
public enum DispatchResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
