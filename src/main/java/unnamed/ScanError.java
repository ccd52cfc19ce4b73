package unnamed;

/** Scan event reporting a scan error; the screen answers it with the given haptic feedback. */
public final class ScanError implements ScanEvent {
    public final HapticType error;

    public ScanError(HapticType error) {
        this.error = error;
    }
}
