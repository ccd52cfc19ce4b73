/*
 * Hex-encodes bytes with uppercase digits by looking up two precomputed characters per byte, one
 * for each four-bit half, and appending both to a StringBuilder.
 */
package unnamed;

import java.io.IOException;
import com.google.common.base.Preconditions;

public final class Base16Encoding extends BaseEncoding {
    /**
     * Indices 0 to 255 hold the character for a byte's high nibble and 256 to 511 the one for its
     * low nibble; for 0xA7 the entries are [167] = 'A' and [423] = '7'.
     */
    public final char[] encodeTable = new char[512];

    public Base16Encoding() {
        this(new Base64Alphabet("base16()", "0123456789ABCDEF".toCharArray()));
    }

    private Base16Encoding(Base64Alphabet alphabet) {
        super(alphabet, (Character)null);

        char[] chars = alphabet.chars;
        if(chars.length != 16) {
            TaskDispatcher2.fail();
            throw null;
        } else {
            for(int index = 0; index < 256; ++index) {
                this.encodeTable[index] = chars[index >>> 4];
                this.encodeTable[index | 256] = chars[index & 15];
            }
        }
    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int length) throws IOException {
        int size = bytes.length;
        // Requires 0 <= length <= bytes.length; only the first length bytes are encoded.
        Preconditions.checkPositionIndexes(0, length, size);

        for(int index = 0; index < length; ++index) {
            int value = bytes[index] & 255;
            ((Appendable)target).append(this.encodeTable[value]);
            ((Appendable)target).append(this.encodeTable[value | 256]);
        }

    }
}
