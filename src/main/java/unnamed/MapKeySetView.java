/*
 * Exposes the keys of an IndexedHashMap as a live java.util.Set. Reads and removals go straight to
 * the map, so a change made through either object is visible through the other. Adding throws.
 * Iteration, hashCode, toArray and retainAll walk the map by index, using keyAt from 0 up to
 * count.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements Set {
   public final IndexedHashMap map;

   public MapKeySetView(IndexedHashMap map) {
      this.map = map;
   }

   @Override
   public final boolean add(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object o) {
      return this.map.containsKey(o);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      return this.map.containsAllKeys(collection);
   }

   /**
    * Follows the Set contract: two sets are equal when the other set has the same size and the map
    * contains all of its elements. A NullPointerException or ClassCastException from the
    * containment check counts as not equal instead of propagating.
    */
   @Override
   public final boolean equals(Object o) {
      IndexedHashMap map = this.map;
      if (this != o) {
         if (o instanceof Set) {
            Set set = (Set) o;
            try {
               if (map.count == set.size() && map.containsAllKeys(set)) {
                  return true;
               }
            } catch (NullPointerException | ClassCastException e) {}
         }
         return false;
      }
      return true;
   }

   /**
    * Sums the key hash codes, counting null as 0. This matches the Set.hashCode contract, so an
    * equal set of another type gets the same hash.
    */
   @Override
   public final int hashCode() {
      IndexedMapBase map = this.map;
      int hash = 0;
      for (int i = map.count - 1; i >= 0; i--) {
         Object key = map.keyAt(i);
         hash += key == null ? 0 : key.hashCode();
      }
      return hash;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new IndexedMapIterator(this.map, 0);
   }

   @Override
   public final boolean remove(Object o) {
      IndexedMapBase map = this.map;
      // A negative index means the key is absent, and nothing is removed.
      int index = map.indexOfKey(o);
      if (index >= 0) {
         map.removeAt(index);
         return true;
      }
      return false;
   }

   @Override
   public final boolean removeAll(Collection collection) {
      return this.map.removeAllKeys(collection);
   }

   @Override
   public final boolean retainAll(Collection collection) {
      IndexedMapBase map = this.map;
      int count = map.count;
      // Walks from the last index down, so removeAt cannot shift any index that is still to be
      // visited. The method returns true only if the count changed.
      for (int i = count - 1; i >= 0; i--) {
         if (!collection.contains(map.keyAt(i))) {
            map.removeAt(i);
         }
      }
      return count != map.count;
   }

   @Override
   public final int size() {
      return this.map.count;
   }

   @Override
   public final Object[] toArray() {
      IndexedMapBase map = this.map;
      int count = map.count;
      Object[] result = new Object[count];
      for (int i = 0; i < count; i++) {
         result[i] = map.keyAt(i);
      }
      return result;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      IndexedMapBase map = this.map;
      int count = map.count;
      // Follows Collection.toArray(T[]). An array that is too small is replaced by a new one of
      // the same component type, sized to count. In a larger array, the slot after the last key is
      // set to null.
      if (array.length < count) {
         array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
      }
      for (int i = 0; i < count; i++) {
         array[i] = map.keyAt(i);
      }
      if (array.length > count) {
         array[count] = null;
      }
      return array;
   }
}
