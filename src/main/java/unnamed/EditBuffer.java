package unnamed;

/**
 * The text of a field being edited, with its selection and its composition (the span an input
 * method is still composing; -1 when there is none).
 */
public final class EditBuffer {
    public final GapTextBuffer text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = new GapTextBuffer(text);
        setSelection(selectionStart, selectionEnd);
    }

    /** The same characters as text. */
    public GapTextBuffer getBuffer() {
        return text;
    }

    /**
     * Replaces start..end (either order) with newText. The cursor goes just after the new text,
     * and any composition ends.
     */
    public void replace(int start, int end, String newText) {
        checkRange(start, end);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        text.replace(min, max, newText);
        selectionStart = min + newText.length();
        selectionEnd = min + newText.length();
        compositionStart = -1;
        compositionEnd = -1;
    }

    public void setSelection(int start, int end) {
        checkRange(start, end);
        selectionStart = start;
        selectionEnd = end;
    }

    /** Marks start..end as being composed; the range must be ordered and not empty. */
    public void setComposition(int start, int end) {
        checkRange(start, end);
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        compositionStart = start;
        compositionEnd = end;
    }

    private void checkRange(int start, int end) {
        int length = text.length();
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + length);
        }
        if (end < 0 || end > length) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + length);
        }
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
