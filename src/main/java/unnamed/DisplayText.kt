/*
 * Holds a value's string form as error text. Equality and hash use only the text and the escape
 * flag, and toString escapes the text when the flag is set.
 */
package unnamed

import unnamed.ResultUtils









class DisplayText(
  text: Any,
  val isEscaped: Boolean,
  val inlineType: kotlinx.serialization.descriptors.SerialDescriptor?,
) : ErrorInfoBase() {
  private val text: String = text.toString()

  init {
    // A non-null inlineType must be inline, or require throws IllegalArgumentException.
    require(inlineType == null || inlineType.isInline)
  }

  override fun equals(other: Any?): Boolean {
    return this === other ||
      other is DisplayText &&
      isEscaped == other.isEscaped &&
      text == other.text
  }

  override fun hashCode(): Int =
    31 * isEscaped.hashCode() + text.hashCode()

  override fun getText(): String {
    return text
  }

  override fun toString(): String {
    return if (isEscaped) {
      val builder = StringBuilder()
      escapeInto(builder, text)
      builder.toString()
    } else {
      text
    }
  }
}
