package unnamed;

/** Configuration of an NFC scan (passed on to the active scan state). */
public interface NfcConfig {
}
