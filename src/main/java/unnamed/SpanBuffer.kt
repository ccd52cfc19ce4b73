package unnamed

/** Spannable copy of a text that collects applied spans. */
typealias SpanBuffer = android.text.SpannableString
