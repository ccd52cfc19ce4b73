package unnamed;

/** Result of one request of a token-refresh batch. */
public interface RequestResult {
}
