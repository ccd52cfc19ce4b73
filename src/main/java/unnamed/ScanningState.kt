/*
 * Scanning state of the card scan screen, one shared object instance.
 */
package unnamed

object ScanningState : ScanState
