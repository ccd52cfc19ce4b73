package unnamed;

/**
 * Marker type for the 3DS2 transaction passed to a holder.
 */
public interface TransactionHolder {
}
