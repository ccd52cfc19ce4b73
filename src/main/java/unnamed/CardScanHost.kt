package unnamed

/** Owner of the card scan state (stateHolder is a CardScanState). */
open class CardScanHost(@JvmField val stateHolder: Any? = CardScanState())
