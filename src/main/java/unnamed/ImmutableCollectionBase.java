package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Base for read-only collections: every mutator throws UnsupportedOperationException. Subclasses
 * supply createIterator and copyIntoArray.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection<Object> implements Serializable, Collection {
  public static final Object[] EMPTY_ARRAY = {};
  private static final long serialVersionUID = 912559;

  /**
   * Direct deserialization is always refused. Instances are written only through writeReplace's
   * SerializedImmutableList.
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
   * null means no backing array is exposed. A subclass returning non-null must also override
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
    return Stream$Wrapper.convert(parallelStream_2());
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
    return Spliterator$Wrapper.convert(spliterator_2());
  }

  @Override
  public Stream stream() {
    return Stream$Wrapper.convert(stream_2());
  }

  @Override
  public final Object[] toArray(Object[] array) {
    // A null array throws NullPointerException before size is read.
    array.getClass();
    int size = size();
    if (array.length < size) {
      // If the array is too short and a backing array exists, the range [start, end) is copied
      // directly in the caller's runtime array type, bypassing copyIntoArray.
      Object[] internalArray = internalArray();
      if (internalArray != null) {
        return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), array.getClass());
      }
      // Copying to length 0 keeps the runtime component type without copying elements. For
      // example, a String[2] for 5 elements yields a new String[5].
      Object[] copyOf = array.length != 0 ? Arrays.copyOf(array, 0) : array;
      array = Arrays.copyOf(copyOf, size);
    } else if (array.length > size) {
      // An oversized array gets null just past the last element. For example, a length-6 array for
      // 4 elements has index 4 set to null.
      array[size] = null;
    }
    copyIntoArray(array);
    return array;
  }

  /**
   * Must fill destination from index 0 with every element. The return value is ignored by toArray.
   */
  public abstract int copyIntoArray(Object[] destination);


  @Override
  public void forEach(Consumer consumer) {
    Iterable$_CC.$default$forEach(this, consumer);
  }

  @Override
  public boolean removeIf(Predicate predicate) {
    return Collection$_CC.$default$removeIf(this, predicate);
  }

  /**
   * Serializes an Object[] snapshot; this pairs with readObject refusing the class itself.
   */
  public Object writeReplace() {
    return new SerializedImmutableList(toArray(EMPTY_ARRAY));
  }

  @Override
  public j$.util.stream.Stream parallelStream_2() {
    return Collection$_CC.$default$parallelStream(this);
  }

  @Override
  public final j$.util.Spliterator spliterator_2() {
    return Spliterators.spliterator(this, 1296);
  }

  @Override
  public j$.util.stream.Stream stream_2() {
    return Collection$_CC.$default$stream(this);
  }

  @Override
  public final Object[] toArray() {
    // The shared empty array forces a new array of exactly size elements.
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public Object[] toArray(IntFunction intFunction) {
    return Collection$_CC.$default$toArray(this, intFunction);
  }

  public abstract ImmutableIterator createIterator();
}
