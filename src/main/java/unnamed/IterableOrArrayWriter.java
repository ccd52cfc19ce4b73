/*
 * Writes each element of a collection or array through the shared element writer, in order. Kind 0
 * expects an Iterable. Any other kind reads the value as an array by reflection, so primitive
 * arrays work as well, with Array.get boxing each element. A null value writes nothing.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class IterableOrArrayWriter extends TransactionBase {

    public final int kind;

    public final TransactionBase elementWriter;

    public IterableOrArrayWriter(TransactionBase valueWriter, int kind) {
        this.kind = kind;
        this.elementWriter = valueWriter;
    }

    @Override
    public final void write(Object jsonWriter, Object obj) {
        switch(kind) {
            case 0:
                // A value that is not an Iterable fails this cast.
                Iterable<?> objectList = (Iterable<?>) obj;
                if (objectList != null) {
                    Iterator<?> it2 = objectList.iterator();
                    while (it2.hasNext()) {
                        elementWriter.write(jsonWriter, it2.next());
                    }
                }
                break;
            default:
                if (obj != null) {
                    int size = Array.getLength(obj);
                    for (int i = 0; i < size; i++) {
                        elementWriter.write(jsonWriter, Array.get(obj, i));
                    }
                }
                break;
        }
    }
}
