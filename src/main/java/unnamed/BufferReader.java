package unnamed;

import java.nio.ByteBuffer;

/**
 * View of one flatbuffer table: the buffer and the table's position in it. offset(field) gives the
 * field's offset from position, or 0 when the table does not hold the field.
 */
public class BufferReader {
    public int position;
    public Object buffer;

    public final int offset(int field) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return field < bb.getShort(vtable) ? bb.getShort(vtable + field) : 0;
    }
}
