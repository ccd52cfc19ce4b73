package unnamed;

import java.util.RandomAccess;

/**
 * Read-only list over a fixed array; RandomAccess tells callers that indexed get is cheap, so they
 * can index instead of iterating.
 */
public final class ElementView extends AbstractListBase implements RandomAccess {
    public final Element[] elements;
    public final int[] indices;

    public ElementView(Element[] elements, int[] indices) {
        super(0);
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        // Size comes from elements alone; indices plays no part in it.
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Any argument that is not an Element returns false before the inherited search runs.
        if (!(obj instanceof Element)) {
            return false;
        }
        Element element = (Element) obj;
        return super.contains(element);
    }

    @Override
    public final Object get(int i) {
        return this.elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Element)) {
            return -1;
        }
        Element element = (Element) obj;
        return super.indexOf(element);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Element)) {
            return -1;
        }
        Element element = (Element) obj;
        return super.lastIndexOf(element);
    }
}
