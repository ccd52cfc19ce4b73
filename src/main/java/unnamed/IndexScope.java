package unnamed;

/** The scope an IndexPolicy lookup runs in. */
public interface IndexScope {
}
