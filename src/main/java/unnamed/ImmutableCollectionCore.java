/*
 * Subclasses supply only iterator() and size(), which AbstractCollection needs; reads such as
 * contains and toArray are built from those two. The six overrides are final, so no subclass can
 * turn single-element or bulk changes back on.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Base of the app's immutable collections: every mutating call throws.
 */
public abstract class ImmutableCollectionCore extends AbstractCollection {
    /**
     * Throws even when the element is null or already present.
     */
    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
