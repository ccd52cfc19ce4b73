/*
 * Immutable map entry whose value is a Collection; setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;

public final class ReadOnlyMapEntry extends AbstractMap.SimpleImmutableEntry implements Serializable {
    /**
     * getKey and getValue read these fields rather than the superclass's copies, which hold the
     * same objects.
     */
    public final Object key;
    public final Object value;
    private static final long serialVersionUID = 0L;

    public ReadOnlyMapEntry(
            Collection collection, Object obj
    ) {
        // The constructor takes the value first and the key second; super receives them in key,
        // value order.
        super(obj, collection);
        this.key = obj;
        this.value = collection;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
