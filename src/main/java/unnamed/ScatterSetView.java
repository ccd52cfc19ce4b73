// A Set view over an androidx.collection ScatterSet, exposing its slot arrays.
package unnamed;

import androidx.collection.ScatterSet;
import java.util.AbstractSet;
import java.util.Iterator;

public final class ScatterSetView<E> extends AbstractSet<E> {
    /**
     * Gives direct access to the set's slot storage, next to the Set view of its elements.
     */
    public final Backing backing;
    private final ScatterSet<E> set;

    public ScatterSetView(ScatterSet<E> set) {
        this.set = set;
        this.backing = new Backing(set);
    }

    @Override
    public Iterator<E> iterator() {
        // Iteration and size both go to the wrapped set, so the view follows later changes to it.
        return set.asSet().iterator();
    }

    @Override
    public int size() {
        // Size is the scatter set's own count, so no walk over the slots is needed.
        return set.getSize();
    }

    public static final class Backing {
        private final ScatterSet<?> set;

        Backing(ScatterSet<?> set) {
            this.set = set;
        }

        public Object[] getElements() {
            // Returns the set's elements array as is; read it together with the metadata array
            // from getMetadata.
            return set.elements;
        }

        public long[] getMetadata() {
            return set.metadata;
        }
    }
}
