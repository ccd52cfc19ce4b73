/*
 * A ScanState with no fields or behaviour of its own.
 */
package unnamed

class IdleScanState : ScanState
