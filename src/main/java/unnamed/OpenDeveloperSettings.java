package unnamed;

/** Scan event asking the screen to open the system developer settings. */
public final class OpenDeveloperSettings implements ScanEvent {
    public static final OpenDeveloperSettings INSTANCE = new OpenDeveloperSettings();
}
