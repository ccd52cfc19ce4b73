package unnamed;

/**
 * A small insertion-ordered map kept as a doubly linked list of LinkedMapEntry nodes, looked up by
 * walking the list. Subclasses may find nodes faster by overriding findNode.
 */
public class LinkedEntryMap {
    public LinkedMapEntry start;
    public LinkedMapEntry end;
    public int size;

    /** The node for key, or null. */
    public LinkedMapEntry findNode(Object key) {
        LinkedMapEntry current = start;
        while (current != null) {
            if (current.key.equals(key)) {
                break;
            }
            current = current.next;
        }
        return current;
    }

    /** Appends a new node for key and value at the end of the list. */
    public LinkedMapEntry put(Object key, Object value) {
        LinkedMapEntry newEntry = new LinkedMapEntry(key, value);
        size++;
        if (end == null) {
            start = newEntry;
            end = start;
            return newEntry;
        }
        end.next = newEntry;
        newEntry.previous = end;
        end = newEntry;
        return newEntry;
    }

    /** The value already stored for key, or null after storing value under it. */
    public Object putIfAbsent(Object key, Object value) {
        LinkedMapEntry entry = findNode(key);
        if (entry != null) {
            return entry.value;
        }
        put(key, value);
        return null;
    }

    /** Unlinks key's node and returns its value, or null when key is absent. */
    public Object remove(Object key) {
        LinkedMapEntry toRemove = findNode(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        if (toRemove.previous != null) {
            toRemove.previous.next = toRemove.next;
        } else {
            start = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.previous = toRemove.previous;
        } else {
            end = toRemove.previous;
        }
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }

    public int size() {
        return size;
    }
}
