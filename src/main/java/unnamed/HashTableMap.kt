/*
 * A read-side open-addressing hash map whose entries sit in parallel key and value arrays, indexed
 * alongside control bytes packed into keys. Lookups spread the key's hash, use its low seven bits
 * as a tag and the higher bits as the start slot, then test eight control bytes at once with
 * word-wide arithmetic. containsValue, equals, hashCode and toString instead walk keys one long at
 * a time and read an entry only where its control byte is below 0x80. Subclasses fill all five
 * fields consistently; this class only reads them.
 */
package unnamed

abstract class HashTableMap {
    // Control bytes, eight slots packed into each long.
    @JvmField
    var keys: LongArray = longArrayOf()

    @JvmField
    var keyTable: Array<Any?> = arrayOf()

    @JvmField
    var valueTable: Array<Any?> = arrayOf()

    /**
     * Probe positions are ANDed with this value, so every index wraps within 0 to capacityMask.
     */
    @JvmField
    var capacityMask: Int = 0

    /**
     * Entry count; isEmpty, isNotEmpty, equals and toString read it instead of counting slots.
     */
    @JvmField
    var size: Int = 0

    /**
     * Tests keys, not values, with the same probe as containsKey; a null element hashes as 0.
     */
    fun contains(element: Any?): Boolean {
        val index = element?.hashCode() ?: 0
        val h = (index * -862048943).let { it xor (it shl 16) }
        val h2 = h and 0x7f
        var mask = capacityMask
        var curIndex = (h ushr 7) and mask
        var step = 0
        while (true) {
            val longIndex = curIndex shr 3
            val bitIndex = curIndex and 0x7
            // Reads eight consecutive control bytes starting at curIndex, even across a long
            // boundary. For curIndex 13, longIndex is 1 and bitIndex is 5, so keys[1] is shifted
            // right 40 bits and keys[2] shifted left 24 bits fills the top three bytes.
            var value = keys[longIndex] ushr (bitIndex shl 3)
            // The mask is all ones only when bitIndex is nonzero; at bitIndex 0 a shift by 64 acts
            // as a shift by 0 on the JVM and would OR in the whole next long.
            value = ((keys[longIndex + 1] shl (64 - (bitIndex shl 3))) and (-(bitIndex shl 3).toLong() shr 63)) or value
            // Replicating h2 into every byte and XORing leaves a zero byte wherever the tag
            // matches. The zero-byte test then sets that byte's high bit and may flag extra bytes,
            // which the key comparison rejects.
            var compare = h2 * 0x0101_0101_0101_0101L xor value
            compare = (compare - 0x0101_0101_0101_0101L) and compare.inv() and -0x7F7F_7F7F_7F7F_7F80uL.toLong()
            while (compare != 0L) {
                // Trailing zeros divided by eight give the byte position in the group: a match in
                // byte 2 sets bit 23, so the slot is curIndex + 2, wrapped by mask.
                val matchIndex = (curIndex + (compare.countTrailingZeroBits() shr 3)) and mask
                if (keyTable[matchIndex] == element) {
                    return true
                }
                // Clears the lowest flagged byte so the next candidate is tried.
                compare = compare and (compare - 1)
            }
            // A byte with its high bit set and bit 1 clear ends the probe, so the search reports a
            // miss.
            if ((value and (value.inv() shl 6) and -0x7F7F_7F7F_7F7F_7F80uL.toLong()) != 0L) {
                return false
            }
            // Triangular probing over groups of eight slots.
            step += 8
            // Steps grow by eight each round, so later groups start 8, then 24, then 48 slots past
            // the first.
            curIndex = (curIndex + step) and mask
        }
    }

    /**
     * Same probe as contains; equals uses it to tell a stored null value from a missing key.
     */
    fun containsKey(element: Any?): Boolean {
        val index = element?.hashCode() ?: 0
        val h = (index * -862048943).let { it xor (it shl 16) }
        val h2 = h and 0x7f
        var mask = capacityMask
        var curIndex = (h ushr 7) and mask
        var step = 0
        while (true) {
            val longIndex = curIndex shr 3
            val bitIndex = curIndex and 0x7
            var value = keys[longIndex] ushr (bitIndex shl 3)
            value = ((keys[longIndex + 1] shl (64 - (bitIndex shl 3))) and (-(bitIndex shl 3).toLong() shr 63)) or value
            var compare = h2 * 0x0101_0101_0101_0101L xor value
            compare = (compare - 0x0101_0101_0101_0101L) and compare.inv() and -0x7F7F_7F7F_7F7F_7F80uL.toLong()
            while (compare != 0L) {
                val matchIndex = (curIndex + (compare.countTrailingZeroBits() shr 3)) and mask
                if (keyTable[matchIndex] == element) {
                    return true
                }
                compare = compare and (compare - 1)
            }
            if ((value and (value.inv() shl 6) and -0x7F7F_7F7F_7F7F_7F80uL.toLong()) != 0L) {
                return false
            }
            step += 8
            curIndex = (curIndex + step) and mask
        }
    }

    /**
     * Scans every slot in order instead of probing, so its cost grows with capacity rather than
     * with size.
     */
    fun containsValue(element: Any?): Boolean {
        val tempTable = valueTable
        val tempKeys = keys
        val last = tempKeys.size - 2
        for (i in 0..last) {
            var keys = tempKeys[i]
            // Skips a long whose eight bytes all have the high bit set and bit 0 clear, since none
            // of those bytes is below 0x80.
            if (keys.inv() shl 7 and keys and -0x7F7F_7F7F_7F7F_7F80uL.toLong() != -0x7F7F_7F7F_7F7F_7F80uL.toLong()) {
                // Each long gives eight slots except the last one scanned. With keys of size 3,
                // last is 1, so i = 0 scans 8 bytes and i = 1 scans 7, after which the method
                // returns.
                val bound = 8 - ((i - last).inv() ushr 31)
                for (j in 0..<bound) {
                    // A control byte below 0x80 marks an occupied slot, whose entry index is i * 8
                    // + j.
                    if (keys and 0xffL < 0x80 && element == tempTable[(i shl 3) + j]) {
                        return true
                    }
                    keys = keys shr 8
                }
                if (bound != 8) {
                    return false
                }
            }
        }
        return false
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    fun get(key: Any?): Any? {
        val hash = run {
            val index = key?.hashCode() ?: 0
            (index * -862048943).let { it xor (it shl 16) }
        }
        val h2 = hash and 0x7f
        var mask = capacityMask
        // Unlike contains, the start index is masked at the top of each round, which gives the
        // same sequence of groups.
        var curIndex = hash ushr 7
        var step = 0
        var found = -1
        while (true) {
            curIndex = curIndex and mask
            val longIndex = curIndex shr 3
            val bitIndex = curIndex and 0x7
            var value = keys[longIndex] ushr (bitIndex shl 3)
            value = ((keys[longIndex + 1] shl (64 - (bitIndex shl 3))) and (-(bitIndex shl 3).toLong() shr 63)) or value
            var compare = h2 * 0x0101_0101_0101_0101L xor value
            compare = (compare - 0x0101_0101_0101_0101L) and compare.inv() and -0x7F7F_7F7F_7F7F_7F80uL.toLong()
            while (compare != 0L) {
                val matchIndex = (curIndex + (compare.countTrailingZeroBits() shr 3)) and mask
                if (keyTable[matchIndex] == key) {
                    found = matchIndex
                    break
                }
                compare = compare and (compare - 1)
            }
            // Stops on a match, or on the same end-of-probe byte test used in contains.
            if (found >= 0 || (value and (value.inv() shl 6) and -0x7F7F_7F7F_7F7F_7F80uL.toLong()) != 0L) {
                break
            }
            step += 8
            curIndex += step
        }
        return if (found >= 0) valueTable[found] else null
    }

    fun isEmpty(): Boolean {
        return size == 0
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is HashTableMap) {
            return false
        }
        // Once sizes are equal, the maps are equal if every entry here is found in other with an
        // equal value.
        if (other.size != size) {
            return false
        }
        val tempTable = keyTable
        val tempValTable = valueTable
        val tempKeys = keys
        val last = tempKeys.size - 2
        for (i in 0..last) {
            var keys = tempKeys[i]
            if (keys.inv() shl 7 and keys and -0x7F7F_7F7F_7F7F_7F80uL.toLong() != -0x7F7F_7F7F_7F7F_7F80uL.toLong()) {
                val bound = 8 - ((i - last).inv() ushr 31)
                for (j in 0..<bound) {
                    if (keys and 0xffL < 0x80) {
                        val index = (i shl 3) + j
                        val eq = tempTable[index]
                        val work = tempValTable[index]
                        // A null value must match a key that is present in other with a null
                        // value, because get alone also returns null for absent keys.
                        if (work == null) {
                            val wv = other.get(eq)
                            if (wv != null || !other.containsKey(eq)) {
                                return false
                            }
                        } else if (work != other.get(eq)) {
                            return false
                        }
                    }
                    keys = keys shr 8
                }
                if (bound != 8) {
                    return true
                }
            }
        }
        return true
    }

    fun isNotEmpty(): Boolean {
        return size != 0
    }

    /**
     * Sums key-hash XOR value-hash over all entries, so the result ignores slot order and maps
     * with equal entries but different layouts hash alike.
     */
    final override fun hashCode(): Int {
        var result = 0
        val tempTable = keyTable
        val tempValTable = valueTable
        val tempKeys = keys
        val last = tempKeys.size - 2
        for (i in 0..last) {
            var keys = tempKeys[i]
            if (keys.inv() shl 7 and keys and -0x7F7F_7F7F_7F7F_7F80uL.toLong() != -0x7F7F_7F7F_7F7F_7F80uL.toLong()) {
                val bound = 8 - ((i - last).inv() ushr 31)
                for (j in 0..<bound) {
                    if (keys and 0xffL < 0x80) {
                        val index = (i shl 3) + j
                        val k = tempTable[index]
                        val v = tempValTable[index]
                        result += (k?.hashCode() ?: 0) xor (v?.hashCode() ?: 0)
                    }
                    keys = keys shr 8
                }
                if (bound != 8) {
                    return result
                }
            }
        }
        return result
    }

    final override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }
        val sb = StringBuilder("{")
        var count = 0
        val tempTable = keyTable
        val tempValTable = valueTable
        val tempKeys = keys
        val last = tempKeys.size - 2
        outer@ for (i in 0..last) {
            var keys = tempKeys[i]
            if (keys.inv() shl 7 and keys and -0x7F7F_7F7F_7F7F_7F80uL.toLong() != -0x7F7F_7F7F_7F7F_7F80uL.toLong()) {
                val bound = 8 - ((i - last).inv() ushr 31)
                for (j in 0..<bound) {
                    if (keys and 0xffL < 0x80) {
                        val index = (i shl 3) + j
                        var k = tempTable[index]
                        var v = tempValTable[index]
                        // Prints (this) in place of a key or value that is this map, so a map that
                        // contains itself does not recurse forever.
                        k = if (k === this) "(this)" else k
                        sb.append(k).append("=")
                        v = if (v === this) "(this)" else v
                        sb.append(v)
                        // count tracks entries already printed, so no separator follows the
                        // size-th one.
                        if (++count < size) {
                            sb.append(", ")
                        }
                    }
                    keys = keys shr 8
                }
                if (bound != 8) {
                    break@outer
                }
            }
        }
        return sb.append('}').toString()
    }
}
