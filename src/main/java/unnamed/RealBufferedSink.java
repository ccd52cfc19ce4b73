/*
 * Puts an okio Buffer in front of a ByteSink. Each write method appends to the buffer and then
 * pushes only complete segments onward, so the sink receives large chunks while a partial tail
 * waits. emit pushes everything, flush also flushes the sink, and close writes what is left,
 * closes the sink and sets closed. After that, every method except close, isOpen, getBuffer,
 * timeout and toString calls LogConsumerFunction.throwIllegalState with "closed".
 */
package unnamed;

import java.nio.ByteBuffer;
import okio.Buffer;
import okio.Timeout;
import okio.ByteString;

public final class RealBufferedSink implements BufferedSink {
    public final Buffer buffer;
    /**
     * Set only by close and never cleared, so an instance cannot be reopened.
     */
    public boolean closed;
    public final ByteSink sink;

    public RealBufferedSink(final ByteSink sink) {
        // getClass() throws NullPointerException for a null sink before any field is assigned.
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public final Buffer getBuffer() {
        return buffer;
    }

    @Override
    public final Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public final BufferedSink emit() {
        if(!closed) {
            final Buffer buffer = this.buffer;
            long size;
            if((size = buffer.size) > 0L) {
                // emit writes the whole buffer, including a partly filled last segment, but unlike
                // flush it does not flush the sink.
                sink.write(buffer, size);
            }
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    public final BufferedSink emitCompleteSegments() {
        if(!closed) {
            final Buffer buffer = this.buffer;
            // The count leaves out a last segment that is only partly filled; for example, with
            // okio's 8192-byte segments packed full, 20000 buffered bytes send 16384 and keep
            // 3616.
            final long count = buffer.completeSegmentByteCount();
            if(count > 0L) {
                sink.write(buffer, count);
            }
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    @Override
    public final boolean isOpen() {
        return !closed;
    }

    @Override
    public final BufferedSink q(final byte[] array, final int n) {
        array.getClass();
        if(!closed) {
            buffer.writeBytes(array, n);
            this.emitCompleteSegments();
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeUtf8(final String s) {
        s.getClass();
        if(!closed) {
            buffer.writeUtf8(s);
            this.emitCompleteSegments();
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    @Override
    public final String toString() {
        return "buffer(" + sink + ")";
    }

    @Override
    public final BufferedSink write(final ByteString byteString) {
        byteString.getClass();
        if(!closed) {
            buffer.writeByteString(byteString);
            this.emitCompleteSegments();
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink I(final long n) {
        if(!closed) {
            buffer.writeLongHex(n);
            this.emitCompleteSegments();
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    @Override
    public final int write(final ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if(!closed) {
            // Returns the byte count that buffer.write took from byteBuffer, not the number of
            // bytes that reached the sink.
            final int write = buffer.write(byteBuffer);
            this.emitCompleteSegments();
            return write;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return 0;
    }

    @Override
    public final BufferedSink writeByte(final int n) {
        if(!closed) {
            buffer.writeByte(n);
            this.emitCompleteSegments();
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeInt(final int n) {
        if(!closed) {
            buffer.writeInt(n);
            this.emitCompleteSegments();
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeShort(final int n) {
        if(!closed) {
            buffer.writeShort(n);
            this.emitCompleteSegments();
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    @Override
    public final void close() {
        final ByteSink sink = this.sink;
        // A repeated close returns at once, so calling it twice does no harm.
        if(closed) {
            return;
        }
        Throwable error;
        // A failure in the final write is held rather than thrown, so sink.close() still runs; if
        // both fail, the write error is the one thrown and the close error is dropped.
        try {
            final Buffer buffer = this.buffer;
            final long size = buffer.size;
            if(size > 0L) {
                sink.write(buffer, size);
            }
            error = null;
        } catch(final Throwable t) {
            error = t;
        }
        try {
            sink.close();
        } catch(final Throwable t) {
            if(error == null) {
                error = t;
            }
        }
        // closed is set even after a failure, so a failed close is not retried and later writes
        // throw "closed".
        closed = true;
        if(error != null) {
            // sneakyThrow rethrows the saved throwable as is, checked or not; because it never
            // returns, this throw statement is never reached.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void flush() {
        if(!closed) {
            final Buffer buffer = this.buffer;
            long size;
            if((size = buffer.size) > 0L) {
                sink.write(buffer, size);
            }
            // Pushes the whole buffer, partial segment included, before flushing the sink, so
            // flushed data never stays behind in this buffer.
            sink.flush();
            return;
        }
        LogConsumerFunction.throwIllegalState("closed");
    }

    @Override
    public final void write(final Buffer buffer, final long n) {
        buffer.getClass();
        if(!closed) {
            // Moves n bytes out of the source buffer into this one, so the caller's buffer loses
            // them.
            this.buffer.write(buffer, n);
            this.emitCompleteSegments();
            return;
        }
        LogConsumerFunction.throwIllegalState("closed");
    }

    @Override
    public final BufferedSink y(final long n) {
        if(!closed) {
            buffer.writeDecimalLong(n);
            this.emitCompleteSegments();
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink write(final byte[] array) {
        array.getClass();
        if(!closed) {
            buffer.writeBytes(array, array.length);
            this.emitCompleteSegments();
            return this;
        }
        LogConsumerFunction.throwIllegalState("closed");
        return null;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged and no
        // ClassCastException can occur.
        throw (T) thrown;
    }
}
