/*
 * Holds styled text with selection and composition ranges as an immutable value. Every path to a
 * new instance, including the String constructor and copy, goes through the primary constructor,
 * so constraining runs for each one. equals, hashCode and toString cover all three properties.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString as StyledString
import androidx.compose.ui.text.TextRange as SelectionRange

/**
 * The text of an editable field together with its selection and an optional composition range.
 * Both ranges are constrained to the bounds of [text].
 */
class TextFieldValue(
    val text: StyledString,
    selection: SelectionRange,
    composition: SelectionRange?
) {
    val selection: SelectionRange = ComposeUtils.constrain(text.text.length, selection)

    val composition: SelectionRange? =
        if (composition != null) ComposeUtils.constrain(text.text.length, composition) else null

    /**
     * Wraps a plain String in a StyledString; the defaults give empty text, a zero selection and
     * no composition.
     */
    constructor(
        text: String = "",
        selection: SelectionRange = SelectionRange.Zero,
        composition: SelectionRange? = null
    ) : this(StyledString(text), selection, composition)

    /**
     * The defaults take the ranges already constrained, and since a new instance is built, they
     * are constrained again against the new text.
     */
    fun copy(
        text: StyledString = this.text,
        selection: SelectionRange = this.selection,
        composition: SelectionRange? = this.composition
    ): TextFieldValue = TextFieldValue(text, selection, composition)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection && composition == other.composition && text == other.text
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        // A null composition adds 0, keeping hashCode consistent with equals.
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
    }
}
