package unnamed

/** A position marker in a TextBuffer. */
open class TextAnchor
