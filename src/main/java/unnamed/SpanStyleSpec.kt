package unnamed

import androidx.compose.ui.text.SpanStyle

/** Compose span style. */
typealias SpanStyleSpec = SpanStyle

/** Span style flag bits; the served SpanStyle carries none. */
val SpanStyle.flags: Int get() = 0
