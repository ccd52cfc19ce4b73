/*
 * Read-only Map.Entry that also carries next and previous links, so entries can be chained in both
 * directions.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
    public LinkedMapEntry next;
    public LinkedMapEntry previous;
    public final Object key;
    public final Object value;

    public LinkedMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LinkedMapEntry) {
            LinkedMapEntry other = (LinkedMapEntry) object;
            // Key and value must be non-null, or a NullPointerException follows; only other
            // LinkedMapEntry objects can be equal, not other Map.Entry types.
            if (this.key.equals(other.key) && this.value.equals(other.value)) {
                return true;
            }
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        // XOR of the key and value hashes, the form Map.Entry specifies; both must be non-null.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    public final Object setValue(Object object) {
        // Key and value are final, so every call throws instead of changing the entry.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
