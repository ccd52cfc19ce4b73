/*
 * A type descriptor for arrays that reports its serial name as the element descriptor's serial
 * name with "Array" appended, fixed once at construction.
 */
package unnamed;

public final class ArrayTypeName extends TypeName {
    public final String arrayName;

    public ArrayTypeName(SerialDescriptor elementsDescriptor) {
        super(elementsDescriptor);
        elementsDescriptor.getClass();

        // For example, an element serial name "Int" gives "IntArray".
        this.arrayName = elementsDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
