// Descriptor of a list-like type with one element descriptor (kotlinx.serialization ListLikeDescriptor role):
// one element named by its index, kind LIST. ArrayTypeName builds on it.
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class TypeName implements SerialDescriptor {
    /** The list kind, compared by identity. */
    public static final SentinelBase LIST = new SentinelBase() {
    };

    /**
     * This one descriptor serves every index, and equals and hashCode combine it with the serial
     * name.
     */
    public final SerialDescriptor elementDescriptor;

    public TypeName(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Negative indices throw, but any non-negative index returns the same descriptor; for
        // example, index 5 still yields elementDescriptor.
        requireIndex(index);
        return elementDescriptor;
    }

    @Override
    public List getElementAnnotations(int index) {
        requireIndex(index);
        return Collections.emptyList();
    }

    @Override
    public String getElementName(int index) {
        // Names are the decimal index, so index 3 gives "3" with no range check.
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // Reverses getElementName, so "2" gives 2, while a non-numeric name such as "x"
            // becomes an IllegalArgumentException.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public SentinelBase getKind() {
        return LIST;
    }

    @Override
    public int getElementsCount() {
        // A list has a single element slot, and every position maps to it.
        return 1;
    }

    @Override
    public boolean isElementOptional(int index) {
        requireIndex(index);
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    private void requireIndex(int index) {
        if (index < 0) {
            // getSerialName comes from the subclass, so the message names the concrete descriptor.
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeName)) {
            return false;
        }
        TypeName that = (TypeName) other;
        // Both the element descriptor and the serial name must match, so two subclasses over the
        // same element with different names stay unequal.
        return elementDescriptor.equals(that.elementDescriptor) && getSerialName().equals(that.getSerialName());
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal descriptors hash alike.
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }
}
