package unnamed;

/**
 * Receives a result value together with the origin that produced it.
 */
public interface ResultListener
{
    void onResult(final ResultOrigin origin, final ResultValue value);
}
