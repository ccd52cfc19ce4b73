/*
 * Describes a list-shaped collection to kotlinx.serialization: its kind is LIST, element names are
 * decimal index strings, and every index resolves to the same element descriptor. Subclasses
 * supply getSerialName, which equals, hashCode and toString combine with the element descriptor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** Descriptor of a list-like collection: one element slot per index, all of elementDescriptor. */
public abstract class ListDescriptorBase implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    protected ListDescriptorBase(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // Reports a single slot even for long lists, because one element descriptor stands for
        // every position.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        // Index 3 gets the name "3", and getElementIndex reverses this mapping.
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // The name "3" gives 3. A non-number such as "x" is turned into an
            // IllegalArgumentException, while "-1" parses to -1 without error.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    @Override
    public List getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return elementDescriptor;
    }

    /**
     * Rejects only negative indices. There is no upper bound because a list's length is not fixed,
     * so index 5 passes.
     */
    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListDescriptorBase)) {
            return false;
        }
        ListDescriptorBase that = (ListDescriptorBase) other;
        // Equality needs both the element descriptors and the serial names to match; the concrete
        // subclass is not compared.
        return elementDescriptor.equals(that.elementDescriptor) && getSerialName().equals(that.getSerialName());
    }

    @Override
    public int hashCode() {
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + elementDescriptor + ")";
    }
}
