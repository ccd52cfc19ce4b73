package unnamed;

/** Supplies the NFC scan configuration. */
public interface NfcConfigProvider {
    NfcConfig get();
}
