/*
 * Implements a hash set over two parallel arrays: metadata packs one byte per slot, eight to a
 * Long, and slots holds the element at the matching index. A full slot's byte is below 128 and
 * equals a seven-bit hash tag, which contains compares eight slots at a time before testing
 * equality. equals, hashCode and toString share one scan that walks metadata words and visits only
 * full slots. Subclasses must assign metadata and slots before use, since the lateinit arrays
 * throw when unset.
 */
package unnamed

public abstract class ObjectSet {
    public lateinit var metadata: LongArray
    @JvmField
    public var size: Int = 0
    @JvmField
    public var capacityMask: Int = 0
    public lateinit var slots: Array<Any?>

    public final fun contains(element: Any?): Boolean {
        // Null hashes as 0, so null is looked up like any element; the multiply and xor spread
        // bits so the low 7 bits become the tag h2 and the rest pick the start index.
        val hash = (element?.hashCode() ?: 0) * -862048943
        val hash2 = hash xor (hash shl 16)
        val h2 = hash2 and 0x7f
        val mask = this.capacityMask
        var index = (hash2 ushr 7) and mask
        var probeCount = 0
        // Open-addressing probe over groups of 8 metadata bytes.
        while (true) {
            val metadata = this.metadata
            val groupIndex = index shr 3
            val shift = (index and 7) shl 3
            val low = metadata[groupIndex] ushr shift
            // Reads eight bytes starting at index even across two Longs, so metadata needs one
            // word past the last group; the mask term zeroes the high word when shift is 0,
            // because a JVM shift by 64 acts as a shift by 0.
            val group = ((metadata[groupIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or low
            val match = (h2.toLong() * 72340172838076673L) xor group
            // Each byte of match is zero where the slot's tag equals h2, and this sets the top bit
            // of such bytes; candidates are confirmed by the equality check below.
            var bitmask = match.inv() and (match - 72340172838076673L) and -9187201950435737472L
            while (bitmask != 0L) {
                // Trailing zeros divided by 8 give the byte offset within the group, which is
                // added to index and wrapped by the mask.
                val slotIndex = ((java.lang.Long.numberOfTrailingZeros(bitmask) shr 3) + index) and mask
                if (this.slots[slotIndex] == element) {
                    return true
                }
                bitmask = bitmask and (bitmask - 1L)
            }
            // An empty slot in this group ends the probe sequence.
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return false
            }
            // The step grows by 8 each round, so starting at index 5 the probe visits 13, 29, then
            // 53, each wrapped by the mask.
            probeCount += 8
            index = (index + probeCount) and mask
        }
    }

    public final val isEmpty: Boolean get() = this.size == 0

    public final val isNotEmpty: Boolean get() = this.size != 0

    final override fun equals(element: Any?): Boolean {
        if (element === this) {
            return true
        }
        if (element !is ObjectSet) {
            return false
        }
        // With sizes equal, finding every full slot of this set inside the other is enough to
        // prove the sets equal.
        if (element.size != this.size) {
            return false
        }
        val slots = this.slots
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = metadata[i]
                // A word is skipped only when every byte has its top bit set, so it holds no full
                // slot.
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    // count is 8 for every word before lastIndex and 7 at lastIndex, since the
                    // inverted difference is negative only when i equals lastIndex.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((word and 0xffL) < 128L && !element.contains(slots[(i shl 3) + j])) {
                            return false
                        }
                        word = word shr 8
                    }
                    if (count != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }
        return true
    }

    final override fun hashCode(): Int {
        // Sums element hashes on top of size, so slot order does not matter; an element equal to
        // this set is skipped, and null adds 0.
        var hash = this.size
        val slots = this.slots
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = metadata[i]
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            val item = slots[(i shl 3) + j]
                            if (item != this) {
                                hash += item?.hashCode() ?: 0
                            }
                        }
                        word = word shr 8
                    }
                    if (count != 8) {
                        return hash
                    }
                }
                if (i == lastIndex) {
                    return hash
                }
                i++
            }
        }
        return hash
    }

    final override fun toString(): String {
        val labeler = ElementLabeler(this, 25)
        val builder = StringBuilder("[")
        val slots = this.slots
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var written = 0
            while (true) {
                var word = metadata[i]
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            val item = slots[(i shl 3) + j]
                            if (written == -1) {
                                builder.append("...")
                                return builder.toString()
                            }
                            if (written != 0) {
                                // Separators go before every element but the first, so two
                                // elements print as [a, b] and an empty set as [].
                                builder.append(", ")
                            }
                            builder.append(labeler.invoke(item) as CharSequence)
                            written++
                        }
                        word = word shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        builder.append("]")
        return builder.toString()
    }
}
