package unnamed

/** Text being parsed: a cursor that moves relative to its start, and anchors resolved to positions. */
interface TextBuffer {
    val start: Int

    fun moveTo(offset: Int)

    fun positionOf(anchor: TextAnchor): Int
}
