/*
 * Collects bytes in a buffer that grows by doubling, and freezes the first count bytes into
 * ImmutableBytes on build.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends AbstractByteBuilder {

    public byte[] buffer;
    public int count;


    @Override
    public final Object build() {
        // Only the first count bytes are copied, so later writes to buffer don't reach the built
        // value.
        byte[] result = Arrays.copyOf(this.buffer, this.count);
        return new ImmutableBytes(result);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        byte[] arr = this.buffer;
        if (arr.length >= requiredCapacity) return;
        // Growth doubles the buffer, but jumps straight to the request when that is larger. For
        // example, length 8 needing 20 becomes 20, and needing 12 becomes 16.
        int newCapacity = arr.length * 2;
        if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
        }
        this.buffer = Arrays.copyOf(this.buffer, newCapacity);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
