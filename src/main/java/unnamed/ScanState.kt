package unnamed

/** Card scan screen state: idle, scanning or scanned. */
interface ScanState
