package unnamed;

/** What an NFC card transaction hands back: the card's data, or an ErrorResult. */
public interface NfcResponse {
}
