/*
 * Keeps keys[i] paired with values[i] for each i below count, with slots from count up left null;
 * lookup is a linear equals scan, so get, put and containsKey take time proportional to count.
 */
package unnamed;

/**
 * Array-backed map keeping entries in insertion order at indexes 0..count-1 (the role of
 * androidx.collection.SimpleArrayMap for the key-set view): lookup by key, access and removal by index.
 */
public class IndexedMapBase {
    /**
     * Both arrays start with four slots; put doubles them together.
     */
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int count;

    /**
     * A null key matches only a stored null key; -1 means absent.
     */
    public int indexOfKey(Object key) {
        for (int i = 0; i < count; i++) {
            Object k = keys[i];
            if (k == null ? key == null : k.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        // Null means either an absent key or a key mapped to null.
        return index >= 0 ? values[index] : null;
    }

    /**
     * An existing key keeps its index; a new one is appended, e.g. at count 4 with 4 slots both
     * arrays grow to 8 first.
     */
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (count == keys.length) {
            keys = java.util.Arrays.copyOf(keys, count * 2);
            values = java.util.Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count] = value;
        count++;
        return null;
    }

    public Object removeAt(int index) {
        Object old = values[index];
        // Moves the count-index-1 later entries one slot left, e.g. count 5 and index 1 moves 3
        // entries.
        System.arraycopy(keys, index + 1, keys, index, count - index - 1);
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        // Clears the freed last slot so it keeps no stale reference.
        keys[count] = null;
        values[count] = null;
        return old;
    }

    public void clear() {
        java.util.Arrays.fill(keys, 0, count, null);
        java.util.Arrays.fill(values, 0, count, null);
        count = 0;
    }
}
