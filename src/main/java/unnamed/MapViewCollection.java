/*
 * A collection view of the values of one of three map types, picked by kind: 0 for ArrayBackedMap,
 * 1 for HybridHashMap, and 2 or any other number for BackedMap. Each operation casts the shared
 * source to the type its kind implies, so kind and map type must agree or a ClassCastException
 * follows. Operations without a kind-specific branch fall back to AbstractCollection, which works
 * through iterator(). For BackedMap, removals first try the iterator-based default and fall back
 * to editing the map by key when that is unsupported.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapViewCollection extends AbstractCollection {

    /**
     * The map whose values are viewed; its real type must match kind.
     */
    public final AbstractMap source;
    /**
     * Fixes kind to 1, so this view always treats the map as a HybridHashMap.
     */
    public MapViewCollection(HybridHashMap hybridMap) {
        super();
        this.kind = 1;
        this.source = hybridMap;
    }

    public final int kind;

    public MapViewCollection(AbstractMap vMap, int kind) {
        super();
        this.kind = kind;
        this.source = vMap;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 1 -> ((HybridHashMap) this.source).clear();
            // Branch order does not matter here: default catches kind 2 and any unlisted kind,
            // while case 0 still matches 0.
            default -> ((BackedMap) this.source).clear();
            case 0 -> ((ArrayBackedMap) this.source).clear();
        }
    }

    @Override
    public boolean contains(Object element) {
        return switch (this.kind) {
            case 0 -> {
                ArrayBackedMap map = (ArrayBackedMap) this.source;
                yield map.containsValue(element);
            }

            case 2 -> {
                BackedMap map = (BackedMap) this.source;
                yield map.containsValue(element);
            }

            // Kind 1 has no direct lookup and scans the values through iterator().
            default -> super.contains(element);
        };
    }

    @Override
    public boolean isEmpty() {
        return switch (this.kind) {
            case 2 -> {
                BackedMap map = (BackedMap) this.source;
                yield map.isEmpty();
            }

            default -> super.isEmpty();
        };
    }

    @Override
    public final Iterator iterator() {
        Iterator result;
        switch (this.kind) {
            case 1 -> {
                HybridHashMap map = (HybridHashMap) this.source;
                Map delegate = map.delegate();
                // A HybridHashMap that reports a delegate Map iterates that map's values;
                // otherwise it iterates its own storage with a HybridMapIterator in mode 2.
                result = delegate != null ? delegate.values().iterator() : new HybridMapIterator(map, 2);
            }

            default -> {
                BackedMap map = (BackedMap) this.source;
                result = new EntryValueIterator(map.entrySet().iterator());
            }

            case 0 -> {
                ArrayBackedMap map = (ArrayBackedMap) this.source;
                // An empty array map shares the EMPTY iterator instead of allocating one.
                result = map.count == 0 ? EmptyIteratorHolder.EMPTY : new ArrayMapIterator(map, 2);
            }
        }

        return result;
    }

    @Override
    public boolean remove(Object element) {
        return switch (this.kind) {
            case 2 -> {
                BackedMap map = (BackedMap) this.source;

                boolean removed;
                try {
                    // The default removal goes through the iterator. When that iterator rejects
                    // remove, the fallback below finds the first entry whose value equals element
                    // and removes it by key; with a→1 and b→1, remove(1) deletes only one entry.
                    removed = super.remove(element);
                } catch (UnsupportedOperationException e) {
                    Iterable entries = map.entrySet();
                    Iterator iterator = entries.iterator();

                    Object match;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (!CornerRadiusOps.areEqual(element, ((Map.Entry) candidate).getValue())) {
                                continue;
                            }

                            match = candidate;
                            break;
                        }

                        match = null;
                        break;
                    }

                    Map.Entry entry = (Map.Entry) match;
                    if (entry == null) {
                        removed = false;
                    } else {
                        map.remove(entry.getKey());
                        removed = true;
                    }
                }

                yield removed;
            }

            default -> super.remove(element);
        };
    }

    @Override
    public boolean removeAll(Collection elements) {
        return switch (this.kind) {
            case 2 -> {
                BackedMap map = (BackedMap) this.source;

                boolean removed;
                try {
                    // A null collection throws NullPointerException here before any work is done.
                    elements.getClass();
                    removed = super.removeAll(elements);
                } catch (UnsupportedOperationException e) {
                    // Fallback: collect the keys of entries whose value is in elements, then strip
                    // those keys from the key set; for example, {a→1, b→2, c→1} with elements [1]
                    // removes a and c.
                    Set keysToRemove = new HashSet();
                    Iterator iterator = map.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (elements.contains(entry.getValue())) {
                            keysToRemove.add(entry.getKey());
                        }
                    }

                    Object keys = map.keySet();
                    removed = SetOps.removeIntersecting((KeySetView) keys, keysToRemove);
                }

                yield removed;
            }

            default -> super.removeAll(elements);
        };
    }

    @Override
    public boolean retainAll(Collection elements) {
        return switch (this.kind) {
            case 2 -> {
                BackedMap map = (BackedMap) this.source;

                boolean changed;
                try {
                    elements.getClass();
                    changed = super.retainAll(elements);
                } catch (UnsupportedOperationException e) {
                    // Fallback mirror of removeAll: keep only the keys whose value is in elements;
                    // for example, {a→1, b→2} retaining [2] leaves just b.
                    Set keysToRetain = new HashSet();
                    Iterator iterator = map.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (elements.contains(entry.getValue())) {
                            keysToRetain.add(entry.getKey());
                        }
                    }

                    Object keys = map.keySet();
                    changed = ((KeySetView) keys).retainAll((Collection) keysToRetain);
                }

                yield changed;
            }

            default -> super.retainAll(elements);
        };
    }

    @Override
    public final int size() {
        int result;
        switch (this.kind) {
            case 1 -> {
                HybridHashMap map = (HybridHashMap) this.source;
                result = map.size();
            }

            default -> {
                BackedMap map = (BackedMap) this.source;
                // Counts the backing store directly instead of going through the map's size().
                result = map.backing.size();
            }

            case 0 -> {
                ArrayBackedMap map = (ArrayBackedMap) this.source;
                // Array-backed maps keep their entry count in the count field.
                result = map.count;
            }
        }

        return result;
    }
}
