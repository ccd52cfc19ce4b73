package unnamed;

/** Opaque component held by LinkFetcher type 24 (no behaviour shown by its callers). */
public interface ServiceComponent {
}
