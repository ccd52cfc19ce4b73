package unnamed

/** An unordered map where the keys are objects, the values are floats, and no autoboxing occurs. */
abstract class ObjectFloatMap {

    lateinit var metadata: LongArray
    lateinit var keys: Array<Any?>
    lateinit var values: FloatArray

    @JvmField
    var mask: Int = 0
    /** The number of entries in the map. */
    @JvmField
    var size: Int = 0

    /**
     * Returns the index where the key is present in the map, or -1 if it is not
     * available. The returned index can be used to avoid auto-boxing of values.
     */
    fun indexOf(key: Any?): Int {
        // Mixes the hash so its low 7 bits (h2) are matched against metadata bytes and the
        // remaining bits choose the first slot to probe.
        val hash = (key?.hashCode() ?: 0) * -862048943
        val h = hash xor (hash shl 16)
        val h2 = h and 0x7F
        var offset = h ushr 7
        var step = 0

        while (true) {
            offset = offset and mask
            val metadata = metadata
            // Reads the 8 metadata bytes starting at the probed slot, which may span two words.
            val word = offset shr 3
            val shift = (offset and 7) shl 3
            // When shift is 0 the sign mask is 0, so the next word adds nothing; a Long shift by
            // 64 would wrap to a shift by 0. The array needs one word past the last probed group.
            val g = (metadata[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63) or (metadata[word] ushr shift)
            val x = h2 * ONES xor g
            // Marks each byte equal to h2 with its high bit. Every candidate is confirmed by the
            // key comparison below.
            var match = x.inv() and (x - ONES) and MSB
            while (match != 0L) {
                val index = (match.countTrailingZeroBits() shr 3) + offset and mask
                if (keys[index] == key) return index
                match = match and (match - 1L)
            }

            // A byte with bit 7 set and bit 6 clear in this group ends the search with -1.
            if ((g and ((g.inv() shl 6) and MSB)) != 0L) return -1

            // The step grows by 8 each round, e.g. offsets 5, 13, 29, 53 before masking.
            step += 8
            offset += step
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectFloatMap) return false
        if (other.size != size) return false

        val keys = keys; val values = values
        val metadata = metadata
        // The final metadata word is never scanned as a group of its own; it is read only as the
        // second half of a group that spans two words.
        val lastOffset = metadata.size - 2

        for (offset in 0..lastOffset) {
            var g = metadata[offset]
            // Skips groups where every byte has bit 7 set and bit 0 clear, since none of them
            // holds an entry.
            if ((g.inv() shl 7) and g and MSB == MSB) continue
            // The last group is read with one slot fewer than the others.
            val slotCount = 8 - ((offset - lastOffset).inv() ushr 31)
            repeat(slotCount) {
                // A byte below 128 marks an occupied slot.
                if (g and 0xFF < 128L) {
                    val slot = (offset shl 3) + it
                    val k = keys[slot]; val v = values[slot]
                    val oi = other.indexOf(k)
                    if (oi < 0 || v != other.values[oi]) return false
                }
                g = g shr 8
            }
        }
        return true
    }

    final override fun hashCode(): Int {
        var h = 0
        val keys = keys; val values = values
        val metadata = metadata
        val lastOffset = metadata.size - 2

        for (offset in 0..lastOffset) {
            var g = metadata[offset]
            if ((g.inv() shl 7) and g and MSB == MSB) continue
            // The last group is read with one slot fewer than the others.
            val slotCount = 8 - ((offset - lastOffset).inv() ushr 31)
            repeat(slotCount) {
                if (g and 0xFF < 128L) {
                    val slot = (offset shl 3) + it
                    val k = keys[slot]; val v = values[slot]
                    // Sums the per-entry hashes, so slot order does not change the result.
                    h += (k?.hashCode() ?: 0) xor java.lang.Float.floatToIntBits(v)
                }
                g = g shr 8
            }
        }
        return h
    }

    final override fun toString(): String {
        if (size == 0) return "{}"
        val b = StringBuilder().append('{')
        val keys = keys; val values = values
        val metadata = metadata
        val lastOffset = metadata.size - 2

        var count = 0
        for (offset in 0..lastOffset) {
            var g = metadata[offset]
            if ((g.inv() shl 7) and g and MSB == MSB) continue
            // The last group is read with one slot fewer than the others.
            val slotCount = 8 - ((offset - lastOffset).inv() ushr 31)
            repeat(slotCount) {
                if (g and 0xFF < 128L) {
                    val slot = (offset shl 3) + it
                    val k = keys[slot]; val v = values[slot]
                    // Prints a self-reference as "(this)" instead of recursing.
                    b.append(if (k === this) "(this)" else k)
                    b.append("=").append(v)
                    count++
                    if (count < size) b.append(", ")
                }
                g = g shr 8
            }
        }
        return b.append('}').toString()
    }
}

private const val MSB = -9187201950435737472L // 0x8080808080808080uL
private const val ONES = 72340172838076673L // 0x0101010101010101L
