package unnamed;

/**
 * Supplies a client object on demand.
 */
public interface HasHttpClient {
    Object getClient();
}
