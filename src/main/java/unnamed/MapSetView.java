/*
 * Presents a CompactMap as a live set, with kind 0 viewing its entries and any other kind viewing
 * its keys. Each lookup, iteration and removal first asks the map for a delegate map. When one
 * exists, the call goes to that map's entry or key set; otherwise it works directly on the map's
 * compact key, value and entry arrays. Size and clear always go to the map itself, so changes made
 * through the view and through the map are seen by both.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapSetView extends AbstractSet {
    public final CompactMap map;
    /**
     * 0 selects entry-set behaviour in every method; any other value selects key-set behaviour.
     */
    public final int kind;

    public MapSetView(CompactMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0: {
                CompactMap backing = this.map;
                Map delegate = backing.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().contains(o);
                }
                // Without a delegate, an entry matches only if its key is found and the value
                // stored at that index equals the entry's value, so a present key with a different
                // value gives false.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    int index = backing.indexOf(entry.getKey());
                    if (index != -1 && ValueComparisons.equal(backing.requireValues()[index], entry.getValue())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            default:
                if (this.map.containsKey(o)) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                CompactMap backing = this.map;
                Map delegate = backing.delegateOrNull();
                if (delegate != null) {
                    Iterator it = delegate.entrySet().iterator();
                    return it;
                }
                // The compact iterator gets 1 here and 0 in the key branch below, matching the
                // entry and key views.
                Iterator it2 = new CompactMapIterator(backing, 1);
                return it2;
            }
            default: {
                CompactMap backing = this.map;
                Map delegate = backing.delegateOrNull();
                if (delegate != null) {
                    Iterator it3 = delegate.keySet().iterator();
                    return it3;
                }
                Iterator it4 = new CompactMapIterator(backing, 0);
                return it4;
            }
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (kind) {
            case 0: {
                CompactMap backing = this.map;
                Map delegate = backing.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().remove(o);
                }
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    // If the compact arrays still need allocating, there is nothing to search, so
                    // removal fails.
                    if (backing.needsAllocArrays()) {
                        return false;
                    }
                    int mask = backing.hashTableMask();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object table = backing.table;
                    Objects.requireNonNull(table);
                    // Removes the slot whose key and value both match; -1 means no slot matched.
                    int removed = HashTableOps.removeEntry(key, value, mask, table, backing.requireEntries(), backing.requireKeys(), backing.requireValues());
                    if (removed == -1) {
                        return false;
                    }
                    // Moves the last entry into the freed slot using the same mask, then lowers
                    // the entry count and advances metadata by 32, so this removal changes the
                    // same map state as the map's own bookkeeping.
                    backing.moveLastEntry(removed, mask);
                    backing.entryCount--;
                    backing.metadata += 32;
                    return true;
                }
                return false;
            }
            default: {
                CompactMap backing = this.map;
                Map delegate = backing.delegateOrNull();
                if (delegate != null) {
                    return delegate.keySet().remove(o);
                }
                // Success is judged against the NOT_FOUND sentinel rather than against null.
                if (backing.removeKey(o) == CompactMap.NOT_FOUND) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
