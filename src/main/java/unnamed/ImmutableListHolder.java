/*
 * Serialized form that holds a bare element array; readResolve turns it back into an immutable set
 * after deserialization.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableListHolder implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public ImmutableListHolder(Object[] objArr) {
        this.elements = objArr;
    }

    public Object readResolve() {
        Object[] objArr = this.elements;
        int length = objArr.length;
        // Zero elements give the shared empty set, one gives a singleton, and more build a set
        // from a clone of the array.
        return length != 0 ? length != 1 ? ImmutableSet.fromArray(objArr.clone(), objArr.length) : new SingletonImmutableSet(objArr[0]) : RegularImmutableSet.EMPTY;
    }
}
