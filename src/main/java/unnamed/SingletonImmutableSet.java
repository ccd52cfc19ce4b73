/*
 * Answers every ImmutableSet query from one stored element: size 1, equality-based contains, a
 * one-slot array copy and a one-shot iterator.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Immutable set of exactly one non-null element (ImmutableSet.fromArray makes it for one unique
 * element; ImmutableListHolder for a one-element serialized form).
 */
public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        // getClass() on null throws NullPointerException, so a null element is refused at
        // construction.
        element.getClass();
        this.element = element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public int copyIntoArray(Object[] destination) {
        // Writes only slot 0 and returns 1, the number of slots filled.
        destination[0] = element;
        return 1;
    }

    @Override
    public ImmutableIterator createIterator() {
        return new ImmutableIterator() {
            // The iterator yields the element once. After that, hasNext is false and next throws
            // NoSuchElementException.
            private boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public Object next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                done = true;
                return element;
            }
        };
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        // For example, an element whose toString is a prints as [a].
        return "[" + element + "]";
    }
}
