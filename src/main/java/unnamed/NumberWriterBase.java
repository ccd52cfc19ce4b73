package unnamed;

/**
 * Writes JSON number values as text into the output writer. appendSigned writes the digits as they
 * are; appendUnsigned writes them inside quotes (forced quoting of unsigned numbers).
 */
public abstract class NumberWriterBase {
    public final MultiTypeHolder writer;

    public NumberWriterBase(MultiTypeHolder writer) {
        this.writer = writer;
    }

    public void writeByte(byte value) {
        appendSigned(String.valueOf(value));
    }

    public void writeShort(short value) {
        appendSigned(String.valueOf(value));
    }

    public void writeInt(int value) {
        appendSigned(String.valueOf(value));
    }

    public void writeLong(long value) {
        appendSigned(String.valueOf(value));
    }

    public final void appendSigned(String text) {
        writer.append(text);
    }

    public final void appendUnsigned(String text) {
        writer.append("\"" + text + "\"");
    }
}
