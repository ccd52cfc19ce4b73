/*
 * Reads big-endian data from a ByteBuffer: unsigned bytes, unsigned shorts and runs of raw bytes,
 * each moving the buffer's position forward. It also feeds a key and a Long value into a
 * MessageDigest, writing the long into the same buffer as 8 bytes of scratch space.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferReader implements DataReader, DigestUpdater {
    public final ByteBuffer byteBuffer;

    public ByteBufferReader(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Eight bytes hold exactly one long, which is all that updateDigest writes into the buffer.
     */
    public ByteBufferReader() {
        this.byteBuffer = ByteBuffer.allocate(8);
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long l = (Long) value;
        messageDigest.update(keyBytes);
        // The buffer is shared scratch space, so the lock stops two digests from overwriting each
        // other's bytes. Rewinding to 0 makes putLong overwrite the first eight bytes, in
        // big-endian order.
        synchronized (this.byteBuffer) {
            ((Buffer) this.byteBuffer).position(0);
            messageDigest.update(this.byteBuffer.putLong(l.longValue()).array());
        }
    }

    @Override
    public int readUnsignedShort() throws UnexpectedEndOfFileException {
        // Java evaluates the left operand first, so the first byte read is the high one: bytes
        // 0x12 then 0x34 give 0x1234 (4660).
        return (readByte() << 8) | readByte();
    }

    @Override
    public int read(byte[] buffer, int length) {
        ByteBuffer byteBuffer = this.byteBuffer;
        int count = Math.min(length, byteBuffer.remaining());
        // -1 marks the end of the data. It is also returned when length is 0, even if bytes
        // remain.
        if (count == 0) {
            return -1;
        }
        byteBuffer.get(buffer, 0, count);
        return count;
    }

    @Override
    public long skip(long total) {
        ByteBuffer byteBuffer = this.byteBuffer;
        // The skip is clamped to the bytes left: skipping 100 with 10 remaining moves the position
        // by 10 and returns 10.
        int count = (int) Math.min(byteBuffer.remaining(), total);
        ((Buffer) byteBuffer).position(byteBuffer.position() + count);
        return count;
    }

    @Override
    public short readByte() throws UnexpectedEndOfFileException {
        ByteBuffer byteBuffer = this.byteBuffer;
        if (byteBuffer.remaining() >= 1) {
            return (short) (byteBuffer.get() & 255);
        }
        throw new UnexpectedEndOfFileException();
    }
}
