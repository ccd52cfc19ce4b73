package unnamed;

/**
 * Marker type for a selection source passed through the payment form wiring.
 */
public interface SelectionSource {
}
