package unnamed;

/** State of the wallet buttons (Google Pay, Link) shown at the top of the payment sheet. */
public class WalletState {
}
