package unnamed;

/** State of the NFC scan screen while scanning: the scan configuration and its worker. */
public final class NfcActiveState {
    public final NfcConfig config;
    public final ScanWorker worker;

    public NfcActiveState(NfcConfig config, ScanWorker worker) {
        this.config = config;
        this.worker = worker;
    }
}
