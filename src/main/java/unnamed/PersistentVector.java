/*
 * Immutable list of more than 32 elements, stored as a 32-way trie (root) plus a tail array
 * holding the last 1 to 32 elements. Every update copies only the nodes on the touched path and
 * returns a new vector that shares the rest. Inserts and removals inside the trie ripple one
 * element per leaf across later leaves through an ObjectRef carry. Removals that empty the tail
 * either pull the last trie leaf in as the new tail or fall back to SmallVector.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.ObjectRef;
import androidx.compose.foundation.layout.PaddingKt;

public final class PersistentVector extends PersistentListBase {
    /**
     * Bits consumed above the leaf level: 0 means root itself is a leaf, and each extra level of
     * internal nodes adds 5.
     */
    public final int shift;
    public final Object[] tail;
    public final Object[] root;
    public final int size;

    public PersistentVector(Object[] root, Object[] tail, int size, int depth) {
        super();
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = depth;
        // Lists of 32 or fewer elements are not built here; such sizes go to
        // Errors.illegalArgument.
        if (!(this.getSize() > 32)) {
            Errors.illegalArgument("Trie-based persistent vector should have at least 33 elements, got " + this.getSize());
        }

        int tailLength = this.tail.length;
    }

    /**
     * Inserts element at index within the subtree and shifts later elements in that subtree one
     * slot right. The element pushed out of the last slot is left in replacement.value for the
     * caller.
     */
    public static Object[] insertLeaf(Object[] root, int shift, int index, Object element, ObjectRef replacement) {
        int idx = TrieUtils.indexSegment(index, shift);
        if (shift == 0) {
            Object[] result;
            // When idx is 0, every slot of the result is rewritten below, so a fresh array serves.
            if (idx == 0) {
                result = new Object[32];
            } else {
                result = Arrays.copyOf(root, 32);
            }

            PaddingKt.copyInto(idx + 1, idx, 31, root, result);
            replacement.value = root[31];
            result[idx] = element;
            return result;
        } else {
            Object[] result = Arrays.copyOf(root, 32);
            int childShift = shift - 5;

            Object child = root[idx];
            child.getClass();
            result[idx] = insertLeaf((Object[]) child, childShift, index, element, replacement);

            // Elements pushed out of each child shift into the next filled children
            while (++idx < 32 && result[idx] != null) {
                Object next = root[idx];
                next.getClass();
                result[idx] = insertLeaf((Object[]) next, childShift, 0, replacement.value, replacement);
            }
            return result;
        }
    }

    /**
     * Detaches the leaf holding index and returns it in replacement.value. A node whose removed
     * child sat in slot 0 becomes empty and is returned as null, so empty nodes vanish upward.
     */
    public static Object[] popLeaf(Object[] root, int shift, int index, ObjectRef replacement) {
        int idx = TrieUtils.indexSegment(index, shift);
        Object[] updatedChild;
        if (shift == 5) {
            replacement.value = root[idx];
            updatedChild = null;
        } else {
            Object child = root[idx];
            child.getClass();
            updatedChild = popLeaf((Object[]) child, shift - 5, index, replacement);
        }

        if (updatedChild != null || idx != 0) {
            Object[] copy = Arrays.copyOf(root, 32);
            copy[idx] = updatedChild;
            return copy;
        } else {
            return null;
        }
    }

    /**
     * Copies one node per level on the way to the leaf slot and writes value there; the original
     * tree is left unchanged.
     */
    public static Object[] assocTree(int shift, int index, Object value, Object[] tree) {
        int idx = TrieUtils.indexSegment(index, shift);
        Object[] copy = Arrays.copyOf(tree, 32);
        if (shift == 0) {
            copy[idx] = value;
            return copy;
        } else {
            Object child = copy[idx];
            child.getClass();
            copy[idx] = assocTree(shift - 5, index, value, (Object[]) child);
            return copy;
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public PersistentListBase insertAt(int index, Object element) {
        int size = this.size;
        IndexChecks.checkPositionIndex(index, size);
        if(index == size) {
            return append(element);
        }
        int tailOffset = tailOffset();
        if (index >= tailOffset) {
            return insertIntoTail(index - tailOffset, element, this.root);
        }
        else {
            // Inserting inside the trie pushes one element out of the trie's end, and it becomes
            // the new first tail element.
            ObjectRef replacement = new ObjectRef(null);
            Object[] newRoot = insertLeaf(root, shift, index, element, replacement);
            return insertIntoTail(0, replacement.value, newRoot);
        }
    }

    @Override
    public PersistentListBase append(Object element) {

        int tailOffset = tailOffset();
        int tailSize = size - tailOffset;


        // A tail with room is copied and extended; a full tail is moved into the trie, and the
        // element starts a fresh tail.
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(tail, 32);
            newTail[tailSize] = element;
            return new PersistentVector(root, newTail, size + 1, shift);
        } else {
            Object[] newLeaf = new Object[32];
            newLeaf[0] = element;



            return pushTailRoot(root, tail, newLeaf);
        }
    }

    @Override
    public VectorBuilder builder() {
        return new VectorBuilder(this, root, tail, shift);
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, this.getSize());
        final Object[] leaf;
        // Example with shift 5 and size 100: tailOffset is 96, so index 40 is in the trie; one
        // descent step picks a leaf, and the element is leaf[40 & 31], slot 8.
        if (tailOffset() <= index) {
            leaf = tail;
        } else {
            Object[] node = root;

            for(int i = shift; i > 0; i -= 5) {
                Object child = node[TrieUtils.indexSegment(index, i)];
                child.getClass();
                node = (Object[]) child;
            }
            leaf = node;
        }

        return leaf[index & 31];
    }

    @Override
    public PersistentListBase removeAllMatching(ElementPredicate predicate) {
        VectorBuilder builder = new VectorBuilder(this, root, tail, shift);
        builder.removeAllMatching(predicate);
        return builder.build();
    }

    @Override
    public PersistentListBase removeAt(int index) {
        IndexChecks.checkElementIndex(index, this.getSize());
        int tailOffset = tailOffset();
        if (index >= tailOffset) {
            return trimmed(this.root, tailOffset, this.shift, index - tailOffset);
        }

        // Removing inside the trie pulls tail[0] in at the trie's end, so trimmed then drops tail
        // position 0.
        Object[] newRoot = removeFromRoot(this.root, this.shift, index, new ObjectRef(tail[0]));

        return trimmed(newRoot, tailOffset, this.shift, 0);
    }

    @Override
    public PersistentListBase setAt(int index, Object element) {
        int size = this.size;
        IndexChecks.checkElementIndex(index, size);
        int tailOffset = tailOffset();
        if (tailOffset <= index) {
            Object[] tailCopy = Arrays.copyOf(this.tail, 32);
            tailCopy[index & 31] = element;
            return new PersistentVector(this.root, tailCopy, size, this.shift);
        } else {
            Object[] newRoot = assocTree(this.shift, index, element, this.root);
            return new PersistentVector(newRoot, this.tail, size, this.shift);
        }
    }

    /**
     * Inserts at tail position index over the given root. When the tail is full, its last element
     * overflows into a new one-element tail and the full tail moves into the trie.
     */
    public PersistentVector insertIntoTail(int index, Object element, Object[] root) {

        int tailOffset = tailOffset();
        int tailSize = size - tailOffset; // Size of the tail

        Object[] tailCopy = Arrays.copyOf(tail, 32);

        // Example: size 40 has tailSize 8, and inserting at tail position 2 moves slots 2 to 7
        // right by one, giving size 41.
        if (tailSize < 32) {
            // Shift elements to the right
            PaddingKt.copyInto(index + 1, index, tailSize, tail, tailCopy);
            tailCopy[index] = element;
            return new PersistentVector(root, tailCopy, size + 1, shift);
        }

        // Tail is full; push the last element into a new tail node
        Object lastElement = tail[31];
        tailSize -= 1;
        PaddingKt.copyInto(index + 1, index, tailSize, tail, tailCopy);

        tailCopy[index] = element;
        Object[] overflow = new Object[32];
        overflow[0] = lastElement;
        return pushTailRoot(root, tailCopy, overflow);
    }

    @Override
    public ListIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, this.size);

        // Trie height counting the leaf level: shift 5 gives 2.
        int level = this.shift / 5 + 1;
        return new PersistentVectorIterator(index, this.size, level, this.root, this.tail);
    }

    public PersistentVector pushTailRoot(Object[] root, Object[] tail, Object[] overflow) {
        int rootSize = size >> 5;
        // size >> 5 counts full 32-element blocks, including the full tail being pushed. When that
        // exceeds the 1 << shift leaves the root can hold, a new level is added with the old root
        // as child 0. Example: with shift 5 and size 1056 the count is 33 > 32, so shift becomes
        // 10; at size 1024 it is 32, and the tail goes into the existing root.
        if (rootSize > 1 << shift) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            int newShift = shift + 5;
            newRoot = appendTailNode(newShift, newRoot, tail);
            return new PersistentVector(newRoot, overflow, size + 1, newShift);
        } else {
            Object[] newRoot = appendTailNode(shift, root, tail);
            return new PersistentVector(newRoot, overflow, size + 1, shift);
        }
    }

    public Object[] appendTailNode(int shift, Object[] parent, Object[] tail) {

        // getSize() - 1 is the last element, which lies in the tail being appended, so it
        // addresses the slot where that tail becomes a leaf; missing intermediate nodes are
        // created when parent is null.
        int subIdx = TrieUtils.indexSegment(getSize() - 1, shift);
        Object[] ret = parent != null ? Arrays.copyOf(parent, 32) : new Object[32];
        if (shift == 5) {
            ret[subIdx] = tail;
        } else {
            Object[] child = (Object[]) ret[subIdx];
            ret[subIdx] = appendTailNode(shift - 5, child, tail);
        }
        return ret;
    }

    /**
     * Removes index from the subtree and shifts the rest left. replacement carries one element in
     * at the end of each leaf and one out from its front, processed from the last child back
     * toward the target.
     */
    public Object[] removeFromRoot(Object[] root, int shift, int index, ObjectRef replacement) {
        int subIdx = TrieUtils.indexSegment(index, shift);
        Object[] newRoot;
        if (shift == 0) {
            if (subIdx == 0) {
                newRoot = new Object[32];
            } else {
                newRoot = Arrays.copyOf(root, 32);
            }

            PaddingKt.copyInto(subIdx, subIdx + 1, 32, root, newRoot);

            // The incoming carry fills the freed last slot, and the leaf's removed element becomes
            // the carry for the previous leaf or the caller.
            newRoot[31] = replacement.value;
            replacement.value = root[subIdx];
            return newRoot;
        } else {

            // A root with empty trailing slots stops at the child holding the last trie element,
            // tailOffset - 1.
            int lastIdx = root[31] == null ? TrieUtils.indexSegment(this.tailOffset() - 1, shift) : 31;

            newRoot = Arrays.copyOf(root, 32);
            int childShift = shift - 5;
            int firstIdx = subIdx + 1;
            // Children after the removed position shift their first element into the previous child
            if (firstIdx <= lastIdx) {
                int i = lastIdx;

                while(true) {
                    Object child = newRoot[i];
                    child.getClass();
                    newRoot[i] = removeFromRoot((Object[]) child, childShift, 0, replacement);
                    if (i == firstIdx) {
                        break;
                    }

                    --i;
                }
            }

            Object child = newRoot[subIdx];
            child.getClass();
            newRoot[subIdx] = removeFromRoot((Object[]) child, childShift, index, replacement);

            return newRoot;
        }
    }

    /**
     * Finishes a removal by deleting tail position index from a tail of tailSize elements.
     */
    public PersistentListBase trimmed(Object[] newRoot, int tailOffset, int shift, int index) {
        int tailSize = size - tailOffset;

        Object[] newTail;
        Object[] tailCopy;
        // Example: size 40 has tailSize 8, and removing tail position 3 moves 4 to 7 left, clears
        // slot 7 and gives size 39.
        if (tailSize != 1) {
            newTail = tail;
            tailCopy = Arrays.copyOf(newTail, 32);
            int indexOfLast = tailSize - 1;
            if (index < indexOfLast) {
                PaddingKt.copyInto(index, index + 1, tailSize, tail, tailCopy);
            }

            tailCopy[indexOfLast] = null;
            return new PersistentVector(newRoot, tailCopy, tailOffset + tailSize - 1, shift);
        } else if (shift == 0) {
            return new SmallVector(newRoot.length == 33 ? Arrays.copyOf(newRoot, 32) : newRoot);
        }

        ObjectRef replacement = new ObjectRef(null);

        // Otherwise the trie's last leaf is detached to become the new tail, holding 32 elements.
        Object[] poppedRoot = popLeaf(newRoot, shift, tailOffset - 1, replacement);
        poppedRoot.getClass();

        Object lastLeaf = replacement.value;
        lastLeaf.getClass();

        newTail = (Object[]) lastLeaf;
        // A root left with only child 0 is dropped, lowering shift by 5.
        if (poppedRoot[1] == null) {
            Object firstChild = poppedRoot[0];
            firstChild.getClass();

            return new PersistentVector((Object[]) firstChild, newTail, tailOffset, shift - 5);
        } else {
            return new PersistentVector(poppedRoot, newTail, tailOffset, shift);
        }
    }

    public int tailOffset() {
        // Index of the first tail element, (size - 1) rounded down to a multiple of 32: size 64
        // gives 32 and size 65 gives 64.
        return this.size - 1 & -32;
    }
}
