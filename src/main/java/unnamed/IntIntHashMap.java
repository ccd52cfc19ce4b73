/*
 * Maps int keys to int values with open addressing: ctrl packs one control byte per slot, eight to
 * a long, and keys and values are parallel arrays indexed by slot. findSlot is the only lookup
 * path, used by get and, on the other map, by equals; equals, hashCode and toString scan ctrl
 * directly and treat a byte below 0x80 as a filled slot.
 */
package unnamed;

public abstract class IntIntHashMap {
    public long[] ctrl;
    public int[] keys;
    public int[] values;
    public int mask;
    public int size;

    // Open-addressing probe over groups of 8 control bytes; returns the slot of key or -1.
    public final int findSlot(int key) {
        // Scrambles the key with a multiply and a shift-xor; the low 7 bits become the tag matched
        // against control bytes, and the bits above pick the first slot.
        int h = key * -862048943;
        int hash = h ^ h << 16;
        int tag = hash & 0x7f;
        int mask = this.mask;

        int slot = hash >>> 7 & mask;
        for (int pstep = 0;;) {
            long[] ctrl = this.ctrl;
            int index = slot >> 3;
            int shift = (slot & 7) << 3;
            long low = ctrl[index] >>> shift;
            // Loads the eight control bytes starting at slot even when they straddle two longs:
            // slot 11 gives index 1 and shift 24, so slots 11 to 15 come from ctrl[1] and 16 to 18
            // from ctrl[2]. At shift 0 the mask term is 0, which keeps Java's shift by 64 (really
            // by 0) from mixing in ctrl[index+1].
            long grp = ctrl[index + 1] << 64 - shift & -(long) shift >> 63 | low;

            // Broadcasting the tag to all eight bytes and xoring zeroes each byte equal to the
            // tag; the next line flags zero bytes, and each flagged slot is confirmed by comparing
            // keys.
            long pat = tag * 0x0101010101010101L ^ grp;
            long match = ~pat & pat - 0x0101010101010101L & 0x8080808080808080L;
            while (match != 0) {
                // The byte position is trailing zeros divided by 8, wrapped by mask: a hit in byte
                // 2 from slot 62 with mask 63 lands on slot 0.
                int matched = (slot + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
                if (keys[matched] == key) return matched;
                match &= match - 1;
            }

            // A byte with its top bit set and bit 1 clear ends the probe chain, so the key is
            // absent.
            if ((grp & ~grp << 6 & 0x8080808080808080L) != 0) return -1;

            // Steps grow by 8 each round: from slot 5 with mask 63 the next groups start at 13,
            // 29, 53, then 21.
            pstep += 8;
            slot = (slot + pstep) & mask;
        }
    }

    public final int get(int key) {
        int slot = findSlot(key);
        // -1 also means a missing key, so a stored -1 reads the same as no entry.
        return slot >= 0 ? values[slot] : -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IntIntHashMap)) return false;
        IntIntHashMap o = (IntIntHashMap) other;
        if (o.size != this.size) return false;
        int[] ks = keys;
        int[] vs = values;
        long[] ctrl = this.ctrl;
        int last = ctrl.length - 2;
        if (last >= 0) {
            for (int i = 0;;) {
                long group = ctrl[i];
                // A long is skipped only when every byte has its top bit set and low bit clear, so
                // it holds no filled slot.
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // max is 8 before the last scanned long and 7 on it; with ctrl of length 3,
                    // longs 0 and 1 cover slots 0 to 14.
                    int max = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < max; j++, group >>= 8) {
                        int c = (int) (group & 0xff);
                        if (c < 0x80) {
                            int k = (i << 3) + j;
                            int o_key = ks[k];
                            int o_value = vs[k];
                            int index = o.findSlot(o_key);
                            if (index < 0 || o_value != o.values[index]) return false;
                        }
                    }
                    if (max != 8) return true;
                }
                if (i == last) break;
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] ks = keys;
        int[] vs = values;
        long[] ctrl = this.ctrl;
        int last = ctrl.length - 2;
        int hash = 0;
        if (last >= 0) {
            for (int i = 0;; i++) {
                long group = ctrl[i];
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int max = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < max; j++, group >>= 8) {
                        int c = (int) (group & 0xff);
                        if (c < 0x80) {
                            int k = (i<<3) + j;
                            // Summing key xor value ignores slot order, so equal maps with
                            // different layouts hash alike.
                            hash += vs[k] ^ ks[k];
                        }
                    }
                    if (max != 8) break;
                }
                if (i == last) break;
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        if (size == 0) return "{}";
        StringBuilder sb = new StringBuilder("{");
        int[] ks = keys;
        int[] vs = values;
        long[] ctrl = this.ctrl;
        int last = ctrl.length - 2;
        int count = 0;
        if (last >= 0) {
            for (int i = 0;; i++) {
                long group = ctrl[i];
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int max = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < max; j++, group >>= 8) {
                        int c = (int) (group & 0xff);
                        if (c < 0x80) {
                            int k = (i<<3) + j;
                            int key = ks[k];
                            int value = vs[k];
                            sb.append(key).append("=").append(value);
                            if (++count < size) sb.append(", ");
                        }
                    }
                    if (max != 8) break;
                }
                if (i == last) break;
            }
        }
        return sb.append('}').toString();
    }
}
