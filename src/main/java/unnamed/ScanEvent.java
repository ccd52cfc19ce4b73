package unnamed;

/** An event of the NFC scanning screen: a result (nfcscan.g), OpenDeveloperSettings or ScanError. */
public interface ScanEvent {
}
