/*
 * Streams the header-block payload of an HTTP/2 frame sequence that carries on in CONTINUATION
 * frames. The fields hold the current frame's length, bytes left, flags, padding and stream id.
 * readFromBuffer serves bytes up to bytesLeft; when a frame is used up, it skips that frame's
 * padding and reads the next CONTINUATION header from the shared source. Reading stops once the
 * END_HEADERS flag is seen.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import okio.Buffer;
import okio.Timeout;

public final class FrameReader implements ByteSource {
    public int bytesLeft;
    public int flags;
    public int length;
    public int padding;
    public final BufferedByteSource source;
    public int streamId;

    public FrameReader(BufferedByteSource source2) {
        source2.getClass();
        this.source = source2;
    }

    /** Reads the next CONTINUATION frame header; returns false if its stream id differs from the previous one. */
    private boolean readContinuationHeader() throws IOException {
        int i = this.streamId;
        // Frame header layout: a 24-bit length, one type byte, one flags byte, then a 31-bit
        // stream id.
        int frameLength = ByteReading.readMedium(this.source);
        this.length = frameLength;
        this.bytesLeft = frameLength;
        int readByte = this.source.readByte() & 0xff;
        this.flags = this.source.readByte() & 255;
        if (Http2FrameLog.logger.isLoggable(Level.FINE)) {
            Http2FrameLog.logger.fine(Http2FrameFormatter.formatHeader(true, this.streamId, this.length, readByte, this.flags));
        }
        // The mask clears the reserved top bit of the stream id field.
        int readInt = this.source.readInt() & Integer.MAX_VALUE;
        this.streamId = readInt;
        // Type 9 is CONTINUATION; any other frame type at this point is rejected with an
        // IOException.
        if (readByte != 9) {
            StringBuilder sb = new StringBuilder();
            sb.append(readByte);
            sb.append(" != TYPE_CONTINUATION");
            throw new IOException(sb.toString());
        }
        return readInt == i;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long readFromBuffer(Buffer segmentedBuffer, long j) {
        try {
            segmentedBuffer.getClass();
            while (true) {
                int i = this.bytesLeft;
                if (i == 0) {
                    // Skips and clears the finished frame's padding so it is not skipped again for
                    // the next frame.
                    this.source.skip((long) this.padding);
                    this.padding = 0;
                    // Flag 0x4 (END_HEADERS) marks the last frame of the block, so the stream
                    // reports end of input.
                    if ((this.flags & 4) != 0) {
                        return -1;
                    }
                    if (!readContinuationHeader()) {
                        SubjectFactory.fail("TYPE_CONTINUATION streamId changed");
                        return 0L;
                    }
                } else {
                    // Reads no more than the current frame still holds. With 100 bytes left and a
                    // request of 8192, at most 100 are copied.
                    long readFromBuffer = this.source.readFromBuffer(segmentedBuffer, Math.min(j, (long) i));
                    if (readFromBuffer == -1) {
                        return -1;
                    }
                    // The count fits in an int because it never exceeds bytesLeft.
                    this.bytesLeft -= (int) readFromBuffer;
                    return readFromBuffer;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout getTimeout() {
        return this.source.getTimeout();
    }

    /**
     * Rethrows checked exceptions such as IOException without declaring them, relying on generic
     * erasure.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
