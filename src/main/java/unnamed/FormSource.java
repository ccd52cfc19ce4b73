package unnamed;

/**
 * Marker type for a form source passed through the payment form wiring.
 */
public interface FormSource {
}
