package unnamed

/**
 * Verbatim TTS annotation.
 */
internal data class VerbatimTtsAnnotation(val verbatim: String)
