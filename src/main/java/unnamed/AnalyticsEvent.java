package unnamed;

/** Keys of the timed analytics spans (DurationTracker start/elapsed). */
public enum AnalyticsEvent {
    NfcScan
}
