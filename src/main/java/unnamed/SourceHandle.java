package unnamed;

/** Opaque source held by LinkFetcher type 13 (no behaviour shown by its callers). */
public interface SourceHandle {
}
