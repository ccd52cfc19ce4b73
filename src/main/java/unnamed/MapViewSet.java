/*
 * Set view that forwards size, lookup, removal, clearing and iteration to a backing map instead of
 * copying it. The HashTableMap modes read the map's count and table directly. The ArrayBackedMap
 * mode uses the AbstractSet defaults built on its iterator, except size, which reads the map's
 * count.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Mode 0: entries of a HashTableMap, mode 1: its keys, mode 2: a view over an ArrayBackedMap.
public final class MapViewSet extends AbstractSet
{
	public final int mode;
	public final Map map;
	
	public MapViewSet(ArrayBackedMap arrayMap) {
		mode = 2;
		map = arrayMap;
		super();
	}
	
	@Override
	public void clear() {
		switch (this.mode) {
			case 0:
				((HashTableMap)this.map).clear();
				return;
			case 1:
				((HashTableMap)this.map).clear();
				return;
			default:
				super.clear();
				return;
		}
	}
	
	@Override
	public boolean contains(Object object) {
		switch (this.mode) {
			case 0:
				if (object instanceof Map.Entry) {
					Map.Entry entry = (Map.Entry)object;
					HashTableMap hashMap = (HashTableMap)this.map;
					Object key = entry.getKey();
					hashMap.getClass();
					if (key == null) {
						// Null keys are looked up as HashTableMap.NULL_KEY.
						key = HashTableMap.NULL_KEY;
					}
					int hash = HashTableMap.hash(key);
					HashTableNode[] table = hashMap.table;
					// Masking with table.length - 1 picks the bucket (length 16 and hash 37 give
					// bucket 5). The chain is then walked, comparing hashes before keys.
					HashTableNode node = table[table.length - 1 & hash];
					while (node != null && (node.hash != hash || !HashTableMap.keysEqual(key, node.key))) {
						node = node.next;
					}
					// A found key is not enough: the entry counts only if the node's equals
					// accepts it.
					return node != null && node.equals(entry);
				}
				return false;
			case 1:
				return ((HashTableMap)this.map).containsKey(object);
			default:
				return super.contains(object);
		}
	}
	
	@Override
	public final Iterator iterator() {
		switch (this.mode) {
			case 0: {
				HashTableMap hashMap = (HashTableMap)this.map;
				// An empty map gets the shared empty iterator rather than a new one, and the
				// second HashTableIterator argument carries the mode.
				return hashMap.count == 0 ? EmptyIteratorHolder.INSTANCE : new HashTableIterator(hashMap, 0);
			}
			case 1: {
				HashTableMap hashMap = (HashTableMap)this.map;
				return hashMap.count == 0 ? EmptyIteratorHolder.INSTANCE : new HashTableIterator(hashMap, 1);
			}
			default:
				return new ArrayBackedMapIterator((ArrayBackedMap)this.map);
		}
	}
	
	@Override
	public boolean remove(Object object) {
		switch (this.mode) {
			case 0: {
				boolean bl = false;
				// Checking contains first means an entry whose key is present with a different
				// value is not removed.
				if (object instanceof Map.Entry && this.contains(object)) {
					Map.Entry entry = (Map.Entry)object;
					((HashTableMap)this.map).remove(entry.getKey());
					bl = true;
				}
				return bl;
			}
			case 1: {
				HashTableMap hashMap = (HashTableMap)this.map;
				// Membership is read before removing, so the result tells whether the key existed.
				boolean containsKey = hashMap.containsKey(object);
				hashMap.remove(object);
				return containsKey;
			}
			default:
				return super.remove(object);
		}
	}
	
	@Override
	public final int size() {
		switch (this.mode) {
			case 0:
				return ((HashTableMap)this.map).count;
			case 1:
				return ((HashTableMap)this.map).count;
			default:
				return ((ArrayBackedMap)this.map).count;
		}
	}
	
	/**
	 * Any mode other than 0 or 1 reaches the default branches, which cast the map to
	 * ArrayBackedMap.
	 */
	public MapViewSet(HashTableMap hashMap, int mode) {
		this.mode = mode;
		super();
		this.map = hashMap;
	}
}
