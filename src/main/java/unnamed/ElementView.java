/*
 * Read-only list of ByteString values over the elements array. Size and get come straight from the
 * array, and get throws when the index is out of range. Each lookup method turns away arguments
 * that are not a ByteString before the superclass search runs. RandomAccess marks index access as
 * cheap.
 */
package unnamed;

import java.util.RandomAccess;

import okio.ByteString;

public final class ElementView extends AbstractListBase implements RandomAccess {
    public final ByteString[] elements;
    public final int[] indices;

    public ElementView(ByteString[] elements, int[] indices) {
        super(0);
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-ByteString can never match, so contains answers false here and the index lookups
        // answer -1 without calling the superclass.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString element = (ByteString) obj;
        return super.contains(element);
    }

    @Override
    public final Object get(int i) {
        return this.elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        ByteString element = (ByteString) obj;
        return super.indexOf(element);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        ByteString element = (ByteString) obj;
        return super.lastIndexOf(element);
    }
}
