package unnamed;

import android.util.SparseArray;

/**
 * Node of the emoji code-point trie: children by code point, and data, the metadata of the emoji
 * that ends at this node (null for an inner node).
 */
public final class CodePointTrie {
    public final SparseArray<CodePointTrie> children = new SparseArray<>();
    public Entry data;

    /** Metadata entry of one emoji: its flatbuffer table. */
    public static final class Entry {
        public final BufferReader item;
        /** Cached glyph check: low two bits 0 = unknown, 1 = missing, 2 = drawable. */
        public volatile int glyphState;

        public Entry(BufferReader item) {
            this.item = item;
        }

        public BufferReader getItem() {
            return item;
        }
    }
}
