/*
 * Maps int keys to Object values by open addressing. One control byte per slot, packed eight to a
 * long, holds 0x80 (empty), 0xFE (deleted), 0xFF (end sentinel) or, for a live entry, the low
 * seven bits of the key's hash. A probe starts at the higher hash bits masked by capacity and
 * tests eight control bytes per step with word-wide bit tricks, comparing real keys only where a
 * byte matches. findOrInsertSlot claims a slot, compacting deleted slots in place or rehashing
 * into a larger table once growthLeft is used up, and putValue then stores the key and value
 * there.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntHashTable extends HashTableBase {
    /**
     * The count of empty (0x80) slots that may still be filled before the table must compact or
     * grow. Slots marked deleted are not counted, and reusing one does not reduce it.
     */
    public int growthLeft;

    public IntIntHashTable(int i) {
        this.controls = EmptyArrays.EMPTY_LONGS;
        this.keys = EmptyIntArray.EMPTY_INTS;
        this.values = TransactionBase.EMPTY_OBJECTS;
        // A negative size makes failWithMessage report the error. The throw after it ends
        // construction if that call returns.
        if (i >= 0) {
            allocateTable(EmptyArrays.capacityFor(i));
        } else {
            LogConsumerFunction.failWithMessage("Capacity must be a positive value.");
            throw null;
        }
    }

    public IntIntHashTable() {
        // With the default request of 6, allocateTable receives whatever
        // EmptyArrays.capacityFor(6) gives.
        this(6);
    }

    public final void reset() {
        this.size = 0;
        long[] table = this.controls;
        // Every control byte is set back to empty, including the copies kept after the sentinel.
        // The sentinel byte at index capacity is then restored. Keys are left as they are, because
        // slots marked empty are never compared by key.
        if (table != EmptyArrays.EMPTY_LONGS) {
            LinkBrandResolver.fill(table, -9187201950435737472L);
            long[] resetTable = this.controls;
            int capacity = this.capacity;
            int word = capacity >> 3;
            long group = resetTable[word];
            long sentinel = 255L << ((capacity & 7) << 3);
            resetTable[word] = (group & ~sentinel) | sentinel;
        }
        LinkBrandResolver.fillRange(0, this.capacity, null, this.values);
        this.growthLeft = EmptyArrays.growthLimit(this.capacity) - this.size;
    }

    public final int findOrInsertSlot(int key) {
        // The key is multiplied by a constant and its low half is XORed into the high half. The
        // seven low bits become h2, stored in the control byte, and the rest, shifted down,
        // becomes h1, the probe start.
        int hash = key * -862048943;
        int spread = hash ^ (hash << 16);
        int h1 = spread >>> 7;
        long h2 = spread & 0x7f;
        int mask = this.capacity;
        int probeOffset = h1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] groupTable = this.controls;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = groupTable[word] >>> shift;
            // Reads the eight control bytes from probeOffset onward, which may span two longs.
            // (-shift >> 63) is all ones only when shift > 0. This keeps the next word out when
            // the offset is already aligned, because a Java shift by 64 would not clear it.
            long group = ((-(long) shift >> 63) & (groupTable[word + 1] << (64 - shift))) | low;
            // XOR with h2 copied into every byte (0x0101...01 times h2) turns matching bytes into
            // zero. The next line flags zero bytes; a false flag can occur, but the key comparison
            // rejects it.
            long matches = group ^ (h2 * 72340172838076673L);
            for (long bits = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = (probeOffset + (Long.numberOfTrailingZeros(bits) >> 3)) & mask;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            // The group holds an empty slot, so the key is absent.
            if (((~group << 6) & group & 0x8080808080808080L) != 0L) {
                int slot = findEmptySlot(h1);
                // Only taking a truly empty slot while growthLeft is 0 forces compaction or
                // growth. A deleted slot (254) is reused without either step.
                if (this.growthLeft == 0 && ((this.controls[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    // The XOR with the sign bit makes the comparison unsigned. Compaction is
                    // chosen when size * 32 <= capacity * 25, about 78% full. With capacity 127,
                    // size 99 gives 3168 <= 3175 and compacts, while size 100 gives 3200 and
                    // grows.
                    if (currentCapacity > 8 && Long.compare((this.size * 32L) ^ 0x8000000000000000L, (currentCapacity * 25L) ^ 0x8000000000000000L) <= 0) {
                        // Reclaim deleted slots in place instead of growing.
                        long[] compactTable = this.controls;
                        int compactCapacity = this.capacity;
                        int[] keys = this.keys;
                        Object[] values = this.values;
                        int wordCount = (compactCapacity + 7) >> 3;
                        for (int w = 0; w < wordCount; w++) {
                            long full = compactTable[w] & 0x8080808080808080L;
                            // Turns every live byte into 0xFE and every empty, deleted or sentinel
                            // byte into 0x80, eight bytes per step. A live byte yields 0xFF + 0,
                            // and 0xFF masked with 0xFE gives 0xFE. A special byte yields 0x7F + 1
                            // = 0x80.
                            compactTable[w] = 0xfefefefefefefefeL & (~full + (full >>> 7));
                        }
                        int lastIndex = SetUtils2.mirrorIndex(compactTable);
                        int secondToLast = lastIndex - 1;
                        // The sentinel byte is restored at the top of the word before the last,
                        // and the last word is refreshed from word 0 so the wrap-around copy stays
                        // current.
                        compactTable[secondToLast] = (compactTable[secondToLast] & 0xffffffffffffffL) | 0xff00000000000000L;
                        compactTable[lastIndex] = compactTable[0];
                        int current = 0;
                        while (current != compactCapacity) {
                            int currentWord = current >> 3;
                            long currentGroup = compactTable[currentWord];
                            int currentShift = (current & 7) << 3;
                            long control = (currentGroup >> currentShift) & 0xffL;
                            // Only slots marked 254 at this point, which held live entries before
                            // the conversion, need placing. Every other slot is skipped.
                            if (control == 128L || control != 254L) {
                                current++;
                                continue;
                            }
                            int movedHash = keys[current] * -862048943;
                            int movedSpread = movedHash ^ (movedHash << 16);
                            int movedH1 = movedSpread >>> 7;
                            int target = findEmptySlot(movedH1);
                            int probeStart = movedH1 & compactCapacity;
                            // If the first free slot lies in the same eight-slot probe group as
                            // the entry's current slot, probes reach it just as well where it is.
                            // The entry stays in place and gets back its h2 byte.
                            if (((target - probeStart) & compactCapacity) / 8 == ((current - probeStart) & compactCapacity) / 8) {
                                compactTable[currentWord] = ((long) (movedSpread & 0x7f) << currentShift) | (compactTable[currentWord] & ~(255L << currentShift));
                                compactTable[compactTable.length - 1] = (compactTable[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                current++;
                                continue;
                            }
                            int targetWord = target >> 3;
                            long targetGroup = compactTable[targetWord];
                            int targetShift = (target & 7) << 3;
                            // The target is empty: the entry moves there and its old slot becomes
                            // empty.
                            if (((targetGroup >> targetShift) & 0xffL) == 128L) {
                                compactTable[targetWord] = (targetGroup & ~(255L << targetShift)) | ((long) (movedSpread & 0x7f) << targetShift);
                                compactTable[currentWord] = (compactTable[currentWord] & ~(255L << currentShift)) | (128L << currentShift);
                                keys[target] = keys[current];
                                keys[current] = 0;
                                values[target] = values[current];
                                values[current] = null;
                            } else {
                                // The target still holds a live entry marked 254 that has not been
                                // placed yet. The two entries swap, and current is stepped back so
                                // the entry swapped in is placed on the next pass.
                                compactTable[targetWord] = ((long) (movedSpread & 0x7f) << targetShift) | (targetGroup & ~(255L << targetShift));
                                int swappedKey = keys[target];
                                keys[target] = keys[current];
                                keys[current] = swappedKey;
                                Object swappedValue = values[target];
                                values[target] = values[current];
                                values[current] = swappedValue;
                                current--;
                            }
                            compactTable[compactTable.length - 1] = (compactTable[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                            current++;
                        }
                        this.growthLeft = EmptyArrays.growthLimit(this.capacity) - this.size;
                    } else {
                        // Growing: every live slot of the old table (control byte below 128) is
                        // placed again by its hash in the new, larger arrays. allocateTable resets
                        // growthLeft from the new capacity while size stays the same.
                        int newCapacity = EmptyArrays.nextCapacity(this.capacity);
                        long[] oldTable = this.controls;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocateTable(newCapacity);
                        long[] newTable = this.controls;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacity;
                        for (int i = 0; i < oldCapacity; i++) {
                            if (((oldTable[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128L) {
                                int oldKey = oldKeys[i];
                                int rehash = oldKey * -862048943;
                                int rehashSpread = rehash ^ (rehash << 16);
                                // Keys in the old table are distinct, so the first empty slot is
                                // used without comparing keys.
                                int target = findEmptySlot(rehashSpread >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                // The same word is written twice, once where it sits and once at
                                // the cloned tail. For slots 0 to 6 the second index is the tail
                                // word holding the copies: with capacity 15, slot 3 maps to
                                // ((3-7)&15)+7 = 19 and 19 >> 3 = 2, the tail word. For any other
                                // slot it is the slot's own word.
                                newTable[(((target - 7) & newMask) + (newMask & 7)) >> 3] = newTable[targetWord] = (newTable[targetWord] & ~(255L << targetShift))
                                        | ((long) (rehashSpread & 0x7f) << targetShift);
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[i];
                            }
                        }
                    }
                    // Compaction or growth has moved entries and may have changed capacity, so the
                    // slot is found again.
                    slot = findEmptySlot(h1);
                }
                this.size++;
                long[] slotTable = this.controls;
                int slotWord = slot >> 3;
                long slotGroup = slotTable[slotWord];
                int slotShift = (slot & 7) << 3;
                // growthLeft drops only when an empty slot is filled; reusing a deleted slot
                // leaves it unchanged.
                this.growthLeft -= ((slotGroup >> slotShift) & 0xffL) == 128L ? 1 : 0;
                int slotMask = this.capacity;
                // Writes h2 into the slot's control byte and copies the word to the cloned tail
                // when the slot is one of the first seven. The caller must then store the key and
                // value at the returned index.
                slotTable[(((slot - 7) & slotMask) + (slotMask & 7)) >> 3] = slotTable[slotWord] = (slotGroup & ~(255L << slotShift)) | (h2 << slotShift);
                return slot;
            }
            probeIndex += 8;
            // Each step moves 8 slots further than the step before (offsets +8, +16, +24, and so
            // on), wrapping through the mask.
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    public final int findEmptySlot(int hash1) {
        int mask = this.capacity;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] table = this.controls;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = table[word] >>> shift;
            long group = ((table[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Bit 0 of each byte is shifted up to bit 7. Both 0x80 (empty) and 0xFE (deleted) have
            // their top bit set and bit 0 clear, so both are flagged. 0xFF and live bytes are not.
            // This assumes a free slot exists somewhere, or the loop never ends.
            long emptyOrDeleted = group & (~group << 7) & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                return (probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & mask;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    public final void allocateTable(int i) {
        int newCapacity;
        if (i > 0) {
            // Capacity is at least 7 and is used everywhere as the probe mask.
            newCapacity = Math.max(7, EmptyArrays.roundUpCapacity(i));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] table;
        if (newCapacity == 0) {
            table = EmptyArrays.EMPTY_LONGS;
        } else {
            // Room for capacity slots, the sentinel and seven cloned bytes, rounded up to whole
            // longs. Capacity 7 gives (22 & ~7) >> 3 = 2 words, and capacity 15 gives 3.
            int wordCount = ((newCapacity + 15) & ~7) >> 3;
            table = new long[wordCount];
            Arrays.fill(table, 0, wordCount, -9187201950435737472L);
        }
        this.controls = table;
        int word = newCapacity >> 3;
        long group = table[word];
        long sentinel = 255L << ((newCapacity & 7) << 3);
        table[word] = (group & ~sentinel) | sentinel;
        this.growthLeft = EmptyArrays.growthLimit(this.capacity) - this.size;
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
    }

    public final Object removeValue(int key) {
        int hash = -862048943 * key;
        int spread = hash ^ (hash << 16);
        int h2 = spread & 0x7f;
        int mask = this.capacity;
        int probeOffset = (spread >>> 7) & mask;
        int probeIndex = 0;
        while (true) {
            long[] table = this.controls;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = table[word] >>> shift;
            long group = ((table[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long matches = (h2 * 72340172838076673L) ^ group;
            long bits = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
            while (bits != 0L) {
                int index = ((Long.numberOfTrailingZeros(bits) >> 3) + probeOffset) & mask;
                if (this.keys[index] == key) {
                    this.size--;
                    long[] slotTable = this.controls;
                    int slotMask = this.capacity;
                    int slotWord = index >> 3;
                    int slotShift = (index & 7) << 3;
                    // The slot becomes deleted (254), not empty, so probes for other keys keep
                    // passing over it. growthLeft is unchanged until compaction or growth clears
                    // it.
                    slotTable[(((index - 7) & slotMask) + (slotMask & 7)) >> 3] = slotTable[slotWord] = (slotTable[slotWord] & ~(255L << slotShift)) | (254L << slotShift);
                    Object[] values = this.values;
                    Object value = values[index];
                    values[index] = null;
                    return value;
                }
                bits &= bits - 1L;
            }
            if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                // An empty slot in the group means the key is absent, so null comes back. A stored
                // null value also comes back as null.
                return null;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    public final void putValue(int i, Object obj) {
        // An existing key gets back its own slot, so the value is replaced and size does not grow.
        int slot = findOrInsertSlot(i);
        this.keys[slot] = i;
        this.values[slot] = obj;
    }
}
