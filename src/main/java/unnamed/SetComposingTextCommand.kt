/*
 * Applies an input-method composing update. The current composition, or the selection when there
 * is none, is replaced by the new text, which then becomes the composition unless it is empty. The
 * cursor then collapses to a point placed relative to that text by newCursorPosition and clamped
 * to the buffer.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class SetComposingTextCommand(
    text: String,
    @JvmField val newCursorPosition: Int,
) : TextEditCommand {

    @JvmField
    val composingText = AnnotatedString(text)

    override fun applyEdit(buffer: EditBuffer) {
        val compositionStart = buffer.compositionStart
        // A compositionStart of -1 means no active composition, so the selection range is replaced
        // instead.
        if (compositionStart != -1) {
            buffer.replace(
                compositionStart,
                buffer.compositionEnd,
                composingText.text,
            )
            // Empty text leaves no composition range set here.
            if (composingText.text.isNotEmpty()) {
                buffer.setComposition(
                    compositionStart,
                    compositionStart + composingText.text.length,
                )
            }
        } else {
            val selectionStart = buffer.selectionStart
            buffer.replace(
                selectionStart,
                buffer.selectionEnd,
                composingText.text,
            )
            if (composingText.text.isNotEmpty()) {
                buffer.setComposition(
                    selectionStart,
                    selectionStart + composingText.text.length,
                )
            }
        }
        // Cursor is -1 when the buffer holds a non-empty selection.
        val cursor = if (buffer.selectionStart == buffer.selectionEnd) buffer.selectionEnd else -1
        val newCursorPosition = newCursorPosition

        // Positive values count from the end of the text minus one, others from its start. If the
        // cursor sits at 5 after writing three characters, 1 gives 5 and 0 gives 2.
        val newCursorPositionWithLength =
            if (newCursorPosition > 0) {
                cursor + newCursorPosition - 1
            } else {
                cursor + newCursorPosition - composingText.text.length
            }
        // Clamping to 0..length also turns a cursor of -1 with position 1 into 0.
        val clampedCursor = MathUtils.clampInt(newCursorPositionWithLength, 0, buffer.buffer.length())

        buffer.setSelection(clampedCursor, clampedCursor)
    }

    /**
     * Equality and hash use only the plain text and the cursor position.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        if (composingText.text != other.composingText.text) return false
        if (newCursorPosition != other.newCursorPosition) return false
        return true
    }

    override fun hashCode(): Int {
        var result = composingText.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${composingText.text}', newCursorPosition=$newCursorPosition)"
    }
}
