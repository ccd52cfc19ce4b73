/*
 * Serialized form of an immutable list. readResolve turns the stored array back into a list,
 * sharing ArrayBackedList.EMPTY when there are no elements.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedImmutableList implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public SerializedImmutableList(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        Object emptyIterator = ImmutableList.emptyListIterator;
        Object[] source = this.elements;
        if (source.length == 0) {
           return ArrayBackedList.EMPTY;
        } else {
            // The copy keeps the rebuilt list from sharing its array with this object.
            Object[] copy = (Object[]) source.clone();
            int length = copy.length;

            // Null elements are rejected before the list is rebuilt
            for (int i = 0; i < length; ++i) {
                if (copy[i] == null) {
                    // The message carries the index of the first null found.
                    NullChecks.throwNullPointer(MessageFormats.concat(i, "at index "));
                    return null;
                }
            }
            length = copy.length;
            if (length == 0) {
                return ArrayBackedList.EMPTY;
            } else {
                return new ArrayBackedList(copy, length);
            }
        }
    }
}
