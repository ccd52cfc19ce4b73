/*
 * Gives one shared empty ProtoList: its size is zero, and get throws IndexOutOfBoundsException
 * naming the requested index.
 */
package unnamed;

import java.util.AbstractList;

/** Shared empty repeated field. */
public final class ProtoCollections {
    private ProtoCollections() {
    }

    public static final ProtoList EMPTY = new EmptyProtoList();

    static final class EmptyProtoList extends AbstractList implements ProtoList {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
