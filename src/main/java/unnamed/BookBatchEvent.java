package unnamed;

/**
 * Posted when a background batch load of shelf books finished.
 */
public final class BookBatchEvent {
}
