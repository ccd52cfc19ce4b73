package unnamed;

/** A change of the card expiry coming from a card scan (its presence marks the card as scanned). */
public interface ExpiryChange {
}
