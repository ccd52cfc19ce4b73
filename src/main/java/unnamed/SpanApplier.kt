package unnamed

/** Applies text styles as Android spans over a copy of the text. */
interface SpanApplier {
    fun getSpannable(): Any?
    fun applySpan(textFieldBuffer: CharSequence, spanStartInTfb: Int, spanEndInTfb: Int, spanStyle: SpanStyleSpec): Boolean
}
