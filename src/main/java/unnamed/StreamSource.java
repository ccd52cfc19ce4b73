/*
 * Supplies bytes to an okio Buffer in one of two modes. Mode 0 wraps another StreamSource so that
 * each read or close runs between AsyncTimeout enter and exit. Mode 1 reads directly from an
 * InputStream into the buffer's tail segment and checks a plain Timeout first. The constructor
 * picks the mode, which fixes what input and timeoutOrSource hold and which branch every method
 * takes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import okio.AsyncTimeout;
import okio.Timeout;
import okio.Buffer;
import okio.Segment;

public final class StreamSource implements ByteSource {
    /**
     * 0 for the AsyncTimeout wrapper, 1 for the InputStream reader.
     */
    public final int mode;
    public final Object input;
    /**
     * The delegate StreamSource in mode 0, the Timeout in mode 1.
     */
    public final Object timeoutOrSource;

    public StreamSource(AsyncTimeout timeout, StreamSource delegate) {
        this.mode = 0;
        this.input = timeout;
        this.timeoutOrSource = delegate;
    }

    public StreamSource(InputStream input, Timeout timeout) {
        this.mode = 1;
        // Fails fast with NullPointerException for a null stream.
        input.getClass();
        this.input = input;
        this.timeoutOrSource = timeout;
    }

    @Override
    public final long readFromBuffer(Buffer sink, long byteCount) {
        try {
            int mode = this.mode;
            // A null sink throws before any mode-specific work.
            sink.getClass();
            switch (mode) {
                case 0: {
                    AsyncTimeout timeout = (AsyncTimeout) this.input;
                    StreamSource source = (StreamSource) this.timeoutOrSource;
                    // enter arms the watchdog; exit must follow on every path, or the timeout
                    // keeps running after the read.
                    timeout.enter();
                    long result;
                    try {
                        try {
                            // Lets the checked catch below compile.
                            if (false) {
                                throw (IOException) null;
                            }
                            result = source.readFromBuffer(sink, byteCount);
                        } catch (IOException error) {
                            // exit returns true if the deadline passed, and then the IOException
                            // becomes the timeout exception with the original as cause.
                            throw timeout.exit() ? timeout.access$newTimeoutException(error) : error;
                        }
                    } catch (Throwable finalError) {
                        timeout.exit();
                        throw finalError;
                    }
                    // A read that succeeded but ran past the deadline still throws a timeout
                    // exception, with no cause.
                    if (timeout.exit()) {
                        throw timeout.access$newTimeoutException(null);
                    }
                    return result;
                }
                default:
                    // A zero request returns 0 without touching the stream or the timeout.
                    if (byteCount == 0) {
                        return 0;
                    }
                    if (byteCount < 0) {
                        // If the report returns rather than throws, the method falls through and
                        // returns 0.
                        BufferErrors.reportIllegalArgument(StringConcat.join("byteCount < 0: ", byteCount));
                    } else {
                        try {
                            ((Timeout) this.timeoutOrSource).throwIfReached();
                            Segment tail = sink.writableSegment$okio(1);
                            // Reads no more than the free space in the tail segment. Example:
                            // limit 8000 and byteCount 1000 read at most min(1000, 192) = 192
                            // bytes.
                            int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                            int bytesRead = ((InputStream) this.input).read(tail.data, tail.limit, maxToCopy);
                            if (bytesRead == -1) {
                                // At end of stream, a tail segment that holds no data is unlinked
                                // and recycled, so the sink never keeps an empty segment.
                                if (tail.pos == tail.limit) {
                                    sink.head = tail.pop();
                                    SegmentRecycler.recycle(tail);
                                }
                                return -1;
                            }
                            // The segment limit and the buffer size must both grow by bytesRead,
                            // or the buffer would lose or duplicate bytes.
                            tail.limit += bytesRead;
                            sink.setSize$okio(sink.size() + bytesRead);
                            return bytesRead;
                        } catch (AssertionError e) {
                            // Socket-related assertion errors surface as IOException; any other
                            // assertion error is rethrown unchanged.
                            if (CharClassifier.isSocketAssertion(e)) {
                                throw new IOException(e);
                            }
                            throw e;
                        }
                    }
                    return 0;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final Timeout getTimeout() {
        switch (this.mode) {
            case 0:
                return (AsyncTimeout) this.input;
            default:
                return (Timeout) this.timeoutOrSource;
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.mode) {
                case 0: {
                    AsyncTimeout timeout = (AsyncTimeout) this.input;
                    StreamSource source = (StreamSource) this.timeoutOrSource;
                    timeout.enter();
                    try {
                        try {
                            // Lets the checked catch below compile.
                            if (false) {
                                throw (IOException) null;
                            }
                            source.close();
                        } catch (IOException error) {
                            throw timeout.exit() ? timeout.access$newTimeoutException(error) : error;
                        }
                    } catch (Throwable finalError) {
                        timeout.exit();
                        throw finalError;
                    }
                    if (timeout.exit()) {
                        throw timeout.access$newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((InputStream) this.input).close();
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "AsyncTimeout.source(" + (StreamSource) this.timeoutOrSource + ")";
            default:
                return "source(" + ((InputStream) this.input) + ")";
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
