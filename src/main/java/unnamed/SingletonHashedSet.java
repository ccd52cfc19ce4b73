/*
 * Fixes the size of a one-element set at 1 and hands membership, iteration and hashing to the
 * single element. Its hash therefore equals that of any set holding only an equal element.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * HashedImmutableSet holding exactly one non-null element.
 */
public final class SingletonHashedSet extends HashedImmutableSet {
    public final Object element;

    public SingletonHashedSet(Object element) {
        this.element = element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object object) {
        return element.equals(object);
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
