package unnamed;

import kotlinx.coroutines.Job;

/** Handle of the running NFC scan: job is the scan's coroutine (cancelled and cleared by the view model). */
public class ScanHandle {
    public Job job;

    /** Starts listening for a card; no NFC reader is available in this build, so nothing starts. */
    public void start() {
    }
}
