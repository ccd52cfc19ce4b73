package unnamed;

/**
 * Marker type for the payment session configuration.
 */
public interface SessionConfig {
}
