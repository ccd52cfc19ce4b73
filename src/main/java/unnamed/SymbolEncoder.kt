package unnamed

/** One Data Matrix encodation mode: encodes from the state's position. */
interface SymbolEncoder {
    fun encode(state: EncodeState)
}
