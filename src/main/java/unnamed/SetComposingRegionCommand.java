/*
 * Edit command that drops any composing region of an EditBuffer and sets a new one from the given
 * bounds, clamped to the text length. equals, hashCode and toString all use both bounds.
 */
package unnamed;

public final class SetComposingRegionCommand implements TextEditCommand {

    public final int start;

    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyEdit(EditBuffer buffer) {
        boolean hasComposition = true;
        if (buffer.compositionStart == -1) {
            hasComposition = false;
        }
        GapTextBuffer accessor = buffer.text;
        // The old region is cleared first, so an empty range leaves no composition at all.
        if (hasComposition) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        // Clamped separately: with text length 5, start -2 and end 9 become 0 and 5.
        int start = MathUtils.clamp(this.start, 0, accessor.length());
        int end = MathUtils.clamp(this.end, 0, accessor.length());
        if (start != end) {
            if (start < end) {
                buffer.setComposition(start, end);
                return;
            }
            // Reversed bounds are swapped: start 4 and end 1 give setComposition(1, 4).
            buffer.setComposition(end, start);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand command = (SetComposingRegionCommand) obj;
        if (start != command.start) {
            result = false;
        }
        if (end != command.end) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // For example, (2, 7) hashes to 2 * 31 + 7 = 69.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return ErrorFactory.appendAndClose(new StringBuilder("SetComposingRegionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
