package unnamed;

/** Result value handed to a ResultCallback3. */
public class ResultPayload {
}
