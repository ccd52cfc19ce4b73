package unnamed;

/** Tells whether NFC card scanning can run on this device. */
public interface NfcAvailability {
    boolean isAvailable();
}
