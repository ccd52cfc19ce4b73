package unnamed;

/** State of the NFC scan screen when scanning cannot run (NFC unavailable). */
public final class NfcIdleState {
    public static final NfcIdleState INSTANCE = new NfcIdleState();
}
