package unnamed;

/** A connected API client; callers cast it to the concrete client they expect. */
public interface ApiClient {
}
