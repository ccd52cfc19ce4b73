/*
 * Reads an HTTP body sent with chunked transfer encoding, returning at most the rest of the
 * current chunk on each read. When a chunk runs out, G reads the next size line and checks its
 * extensions. After the zero-size chunk it reads trailer lines until an empty one, stores them on
 * exchange.g and passes them with headers to dg3.b. close tries to drain any unread chunks; if
 * that does not finish, it calls connection.l() and c() before marking the source closed through
 * g.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;
import okio.Buffer;

/**
 * Reads a chunked HTTP response body and processes its trailers.
 */
public final class ChunkedSource extends ForwardingSource2 {
    public final df3 exchange;
    public final ig3 headers;
    /**
     * -1 before the first size line has been read, 0 when the current chunk is used up, otherwise
     * the bytes left in the current chunk.
     */
    public long bytesRemaining;
    /**
     * Becomes false once the zero-size chunk has been read. From then on G returns -1.
     */
    public boolean hasMoreChunks;

    public ChunkedSource(df3 exchange, ig3 headers) {
        super(exchange);
        this.exchange = exchange;
        this.headers = headers;
        this.bytesRemaining = -1L;
        this.hasMoreChunks = true;
    }

    @Override
    public final long G(Buffer sink, long byteCount) {
        try {
            mf0 source = (mf0) exchange.d;
            // A negative byteCount or an already closed source is handed to UnexpectedState. If
            // that returns, G reads nothing and returns 0.
            if (byteCount < 0L) {
                UnexpectedState.f(StringFormat2.x("byteCount < 0: ", byteCount));
                return 0L;
            }
            if (this.g) {
                UnexpectedState.k("closed");
                return 0L;
            }
            if (!hasMoreChunks) {
                return -1L;
            }
            if (bytesRemaining == 0L || bytesRemaining == -1L) {
                // Between chunks, this consumes the line that ends the previous chunk's data.
                // Before the first chunk (-1) there is no such line.
                if (bytesRemaining != -1L) {
                    source.D();
                }
                try {
                    // Example: the size line "1a;name=x" gives extensions ";name=x", which is
                    // accepted. A negative size, or extension text that does not start with ";",
                    // throws ProtocolException.
                    bytesRemaining = source.K();
                    String extensions = f87.b0(source.D()).toString();
                    if (bytesRemaining < 0L
                            || !extensions.isEmpty() && !f87.S(extensions, ";", false)) {
                        throw new ProtocolException("expected chunk size and optional extensions"
                                + " but was \"" + bytesRemaining + extensions + "\"");
                    }
                } catch (NumberFormatException e) {
                    // A size that cannot be parsed surfaces as ProtocolException instead of
                    // NumberFormatException.
                    throw new ProtocolException(e.getMessage());
                }

                if (bytesRemaining == 0L) {
                    hasMoreChunks = false;
                    kt0 trailers = (kt0) this.exchange.f;
                    trailers.getClass();
                    jc3 trailerBuilder = new jc3(0);
                    while (true) {
                        String line = ((mf0) trailers.c).o(trailers.b);
                        // trailers.b is reduced by each line's length. The empty line ends the
                        // trailers and is not added to the builder.
                        trailers.b -= line.length();
                        if (line.length() == 0) {
                            break;
                        }
                        trailerBuilder.b(line);
                    }
                    this.exchange.g = trailerBuilder.d();

                    s75 timeoutSink = (s75) exchange.b;
                    timeoutSink.getClass();
                    pq6 cookieJar = timeoutSink.o;
                    kc3 c = (kc3) exchange.g;
                    c.getClass();
                    dg3.b(cookieJar, headers, c);
                    c();
                }
                if (!hasMoreChunks) {
                    return -1L;
                }
            }

            // The request is capped at the rest of this chunk, so one read never runs into the
            // next size line.
            long bytesRead = super.G(sink, Math.min(byteCount, bytesRemaining));
            // If the stream ends in the middle of a chunk, connection.l() and c() run before the
            // ProtocolException is thrown.
            if (bytesRead == -1L) {
                o46 connection = (o46) this.exchange.c;
                connection.l();
                ProtocolException error = new ProtocolException("unexpected end of stream");
                c();
                throw error;
            }
            this.bytesRemaining -= bytesRead;
            return bytesRead;
        } catch (Throwable thrown) {
            // Passes checked exceptions such as ProtocolException through unchanged even though G
            // does not declare them.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (this.g) {
            return;
        }

        // Only a body with unread chunks is drained. If draining does not finish, the connection
        // gets l() and c(), as on a truncated read.
        if (hasMoreChunks) {
            byte[] buffer = i28.a;
            boolean finished = false;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            unit.getClass();
            try {
                // keeps the IOException catch legal; the helper throws it undeclared
                if (false) {
                    throw (IOException) null;
                }
                finished = i28.u(this, 100);
            } catch (IOException ignored) {
            }
            if (!finished) {
                o46 connection = (o46) this.exchange.c;
                connection.l();
                c();
            }
        }

        // Set last, so a second close returns at the first check.
        this.g = true;
    }

    // Rethrows checked exceptions that G cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
