package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class PersistentVectorIterator extends PositionedIterator {
    public final Object[] tail;
    public final TrieIterator treeIterator;

    public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // elements outside the last full block of 32 live in the tail array
        int rootSize = (size - 1) & (-32);
        // Example: size 70 gives a tree part of 64 and a tail of 6. An index past 64 starts the
        // tree iterator at its end.
        if (index > rootSize) {
            index = rootSize;
        }
        this.treeIterator = new TrieIterator(root, index, rootSize, height);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieIterator iterator = this.treeIterator;
            if (iterator.hasNext()) {
                this.index++;
                return iterator.next();
            }
            Object[] tail = this.tail;
            int current = this.index;
            this.index = current + 1;
            // Once the tree is exhausted, subtracting the tree's element count gives the tail
            // slot. Index 66 reads tail[2].
            return tail[current - iterator.getSize()];
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.index;
            TrieIterator iterator = this.treeIterator;
            int treeCount = iterator.getSize();
            // Indices above the tree count step back through the tail. Otherwise the tree iterator
            // moves back.
            if (current > treeCount) {
                Object[] tail = this.tail;
                this.index = current - 1;
                return tail[current - 1 - treeCount];
            } else {
                this.index = current - 1;
                return iterator.previous();
            }
        }
        IteratorErrors.noSuchElement();
        return null;
    }
}
