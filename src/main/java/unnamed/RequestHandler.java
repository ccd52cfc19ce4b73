package unnamed;

/** Handles the result of one request of a token-refresh batch. */
public interface RequestHandler {
    void handle(RequestResult result);
}
