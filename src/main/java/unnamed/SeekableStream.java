/*
 * Keeps an absolute byte position over a markable InputStream so callers can seek anywhere: a
 * backward seek rewinds to the start and skips forward.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** An input stream that can seek back to any earlier position by resetting to its start. */
public class SeekableStream {
    public final InputStream input;
    public long position;

    public SeekableStream(InputStream input) {
        this.input = input;
        input.mark(Integer.MAX_VALUE);
    }

    public void seek(long target) throws IOException {
        long toSkip = target;
        // Backward case: at position 10, seek(4) resets to 0 and skips 4; forward from 4 to 9
        // skips only 5.
        if (position > target) {
            position = 0;
            input.reset();
        } else {
            toSkip -= position;
        }
        while (toSkip > 0) {
            long skipped = input.skip(toSkip);
            // A zero skip reads one byte instead; end of stream there throws EOFException.
            if (skipped <= 0) {
                if (input.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            toSkip -= skipped;
            position += skipped;
        }
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = input.read(buffer, offset, length);
        if (read > 0) {
            position += read;
        }
        return read;
    }
}
