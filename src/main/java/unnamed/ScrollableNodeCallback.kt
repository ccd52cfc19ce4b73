package unnamed

/** Told about each scrollable node traverseSemantics finds. */
fun interface ScrollableNodeCallback {
    fun invoke(info: NodeElementInfo)
}
