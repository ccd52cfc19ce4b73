/*
 * Growable sequence of bits packed into an int array, 32 per word, filled by appending single bits
 * or the low bits of an int. Bit n sits in word n / 32 at position n & 31, counting from the least
 * significant bit. size counts the bits appended so far.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int size;
    public int[] words;

    public BitVector() {
        this.size = 0;
        this.words = new int[1];
    }

    /**
     * Capacity in bits is words.length × 32. Growth allocates just enough words: needing 33 bits
     * with one word gives (33 + 31) / 32 = 2 words, with the old words copied and the new ones
     * zero.
     */
    public final void ensureCapacity(int i2) {
        if (i2 > this.words.length << 5) {
            int[] iArr = new int[(i2 + 31) / 32];
            System.arraycopy(this.words, 0, iArr, 0, this.words.length);
            this.words = iArr;
        }
    }

    public final void appendBit(boolean z) {
        ensureCapacity(this.size + 1);
        if (z) {
            int[] iArr = this.words;
            int i2 = this.size;
            int i3 = i2 / 32;
            // Only set bits are written; a false bit relies on the word still being zero past
            // size.
            iArr[i3] = (1 << (i2 & 31)) | iArr[i3];
        }
        this.size++;
    }

    public final void appendBits(int i2, int i3) {
        if (i3 >= 0 && i3 <= 32) {
            ensureCapacity(this.size + i3);
            while (i3 > 0) {
                // Writes the i3 low bits of i2 from the most significant down, so appendBits(5, 3)
                // appends 1, 0, 1.
                appendBit(((i2 >> (i3 + (-1))) & 1) == 1);
                i3--;
            }
            return;
        }
        // A count outside 0 to 32 is rejected before any bit is appended.
        ErrorHelper.throwIllegalArgument("Num bits must be between 0 and 32");
    }

    @Override
    public final Object clone() {
        int[] iArr = (int[]) this.words.clone();
        int i2 = this.size;
        // The int constructor skips allocation so the cloned array can be dropped in, and the copy
        // shares no storage with this vector.
        BitVector bitVector = new BitVector(0);
        bitVector.words = iArr;
        bitVector.size = i2;
        return bitVector;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) obj;
        return this.size == bitVector.size && Arrays.equals(this.words, bitVector.words);
    }

    public final boolean getBit(int i2) {
        return (this.words[i2 / 32] & (1 << (i2 & 31))) != 0;
    }

    public final int getSizeInBytes() {
        // Rounds up to whole bytes: 9 bits give (9 + 7) / 8 = 2.
        return (this.size + 7) / 8;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.words) + (this.size * 31);
    }

    @Override
    public final String toString() {
        // A space comes before every group of eight bits, starting with the first. So 10 bits
        // print as a space, eight marks, a space and two marks: 12 characters, which matches the
        // capacity 10 / 8 + 1 + 10.
        StringBuilder sb = new StringBuilder((this.size / 8) + 1 + this.size);
        for (int i2 = 0; i2 < this.size; i2++) {
            if ((i2 & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i2) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; used by clone() before copying them in.
    public BitVector(int i2) {
    }
}
