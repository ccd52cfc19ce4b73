package unnamed

import androidx.compose.ui.text.SpanStyle

/**
 * Verbatim TTS annotation.
 */
internal data class VerbatimTtsAnnotation(val verbatim: String) : SpanStyle
