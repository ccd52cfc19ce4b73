/*
 * Gives read-only collections a common base. Each mutating Collection method throws
 * UnsupportedOperationException. Subclasses supply size, createIterator and copyIntoArray, and
 * arrays, streams and spliterators are built from those. A subclass with a flat backing array can
 * override internalArray and its start and end bounds so that toArray copies a slice directly.
 * Serialization writes a SerializedImmutableList of the elements instead of the object, and
 * reading this class straight from a stream is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class ImmutableCollectionBase extends AbstractCollection<Object> implements Serializable {
  public static final Object[] EMPTY_ARRAY = {};
  private static final long serialVersionUID = 912559;

  /**
   * Always throws, so a stream can restore only the replacement that writeReplace wrote.
   */
  private void readObject(ObjectInputStream stream) throws InvalidObjectException {
    throw new InvalidObjectException("Use SerializedForm");
  }

  @Override
  public final boolean add(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(java.util.Collection collection) {
    throw new UnsupportedOperationException();
  }

  /**
   * Null means there is no backing array. A subclass that returns non-null must also override
   * internalArrayStart and internalArrayEnd, which otherwise throw.
   */
  public Object[] internalArray() {
    return null;
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  public int internalArrayEnd() {
    throw new UnsupportedOperationException();
  }

  public int internalArrayStart() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator iterator() {
    return createIterator();
  }

  @Override
  public Stream parallelStream() {
    return parallelStream_2();
  }

  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(java.util.Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(java.util.Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Spliterator spliterator() {
    return spliterator_2();
  }

  @Override
  public Stream stream() {
    return stream_2();
  }

  @Override
  public final Object[] toArray(Object[] array) {
    array.getClass();
    int size = size();
    // When the caller's array is too small, the result is a new array of the same runtime type and
    // exact size; for example, with size 3 and an empty String[] the result is a String[3].
    if (array.length < size) {
      Object[] internalArray = internalArray();
      if (internalArray != null) {
        // The fast path copies the backing slice from start to end straight into an array of the
        // caller's array class and skips copyIntoArray.
        return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), array.getClass());
      }
      // Shrinking to length 0 first keeps the caller's old contents out of the new array while
      // keeping its runtime type; copyOf then pads it with nulls to size.
      Object[] copyOf = array.length != 0 ? Arrays.copyOf(array, 0) : array;
      array = Arrays.copyOf(copyOf, size);
    } else if (array.length > size) {
      // With room to spare, the slot just after the last element is set to null, as
      // Collection.toArray requires; for example, size 2 in a length-5 array nulls index 2.
      array[size] = null;
    }
    copyIntoArray(array);
    return array;
  }

  public abstract int copyIntoArray(Object[] destination);


  @Override
  public void forEach(Consumer consumer) {
    super.forEach(consumer);
  }

  @Override
  public boolean removeIf(Predicate predicate) {
    return super.removeIf(predicate);
  }

  /**
   * Java serialization calls this to store a SerializedImmutableList that holds an Object[] copy
   * of the elements instead of this object.
   */
  public Object writeReplace() {
    return new SerializedImmutableList(toArray(EMPTY_ARRAY));
  }

  public Stream parallelStream_2() {
    return StreamSupport.stream(spliterator(), true);
  }

  public final Spliterator spliterator_2() {
    // Spliterators.spliterator reports the collection's size itself, so this spliterator is sized
    // by size().
    return Spliterators.spliterator(this, 1296);
  }

  public Stream stream_2() {
    return StreamSupport.stream(spliterator(), false);
  }

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public Object[] toArray(IntFunction intFunction) {
    return super.toArray(intFunction);
  }

  public abstract ImmutableIterator createIterator();
}
