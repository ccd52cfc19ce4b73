@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.json.internal.printQuoted

/** A primitive JSON-like value with a textual content (the role of kotlinx JsonPrimitive, which is sealed). */
abstract class ErrorInfoBase {
    abstract fun getText(): String
}

/** Appends value as a quoted JSON string with escapes (kotlinx.serialization's printQuoted). */
fun escapeInto(builder: StringBuilder, value: String) {
    builder.printQuoted(value)
}
