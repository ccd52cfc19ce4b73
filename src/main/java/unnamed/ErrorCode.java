package unnamed;

/** Marker for a failure type that carries an error code. */
public interface ErrorCode {
}
