/*
 * Tracks a walk through a CodePointTrie while an emoji sequence is read. The walk starts at the
 * root in state 1, and reset returns it there.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceReader {
    public int state;
    public CodePointTrie current;
    public int pendingFlags;
    public int lastCodePoint;
    public final CodePointTrie root;
    public CodePointTrie fallback;

    public EmojiSequenceReader(CodePointTrie root) {
        super();
        this.state = 1;
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        // reset clears pendingFlags but leaves lastCodePoint and fallback as they were.
        this.pendingFlags = 0;
    }

    public final boolean isEmojiPresentation() {
        BufferReader reader = this.current.data.getItem();
        // A zero offset skips the byte read; otherwise a nonzero byte at that position means emoji
        // presentation, and failing that the answer rests on whether the last code point was
        // U+FE0F.
        int offset = reader.offset(6);
        if (offset != 0) {
            int i = offset + reader.position;
            if (((ByteBuffer) reader.buffer).get(i) != 0) return true;
        }
        return this.lastCodePoint == 0xFE0F;
    }
}
