/*
 * Scanned state of the card scan screen; instances compare by identity.
 */
package unnamed

class ScannedState : ScanState
