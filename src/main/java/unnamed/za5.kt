/*
 * Reads an open-addressed hash set whose slots each have one control byte, eight packed per Long
 * in controlWords, with values at the same index in elements. contains probes groups of eight
 * bytes for the hash's low 7 bits; equals and hashCode scan every occupied slot; toString follows
 * the chain in nextIndexes from tail.
 */
package unnamed

abstract class za5 {
    @JvmField var elements: Array<Any?> = emptyArray()

    @JvmField var head = 0
    @JvmField var tail = 0

    @JvmField var controlWords: LongArray = LongArray(0)
    @JvmField var nextIndexes: LongArray = LongArray(0)

    @JvmField var modCount = 0

    @JvmField var mask = 0

    operator fun contains(element: Any?): Boolean {
        // A null element hashes as 0, so h2 is 0 and probing starts at index 0.
        val hash = (element?.hashCode() ?: 0) * -862048943
        val finalizedHash = hash xor (hash shl 16)
        val h2 = finalizedHash and 0x7F

        var index = finalizedHash ushr 7 and mask

        var step = 0

        while (true) {
            val slot = index shr 3
            val shift = (index and 0x7) shl 3
            // Reads eight control bytes from any byte offset, taking the high part from the next
            // word; when shift is 0 the mask clears that part, because a Long shift by 64 leaves
            // the value unchanged.
            val word = ((controlWords[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                    (controlWords[slot] ushr shift)
            val match = word xor (h2 * 0x0101010101010101L)
            // Bytes equal to h2 become 0 after the xor and get their top bit set here; each
            // candidate is still confirmed with ==.
            var m = match.inv() and (match - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (m != 0L) {
                val trailing = m.countTrailingZeroBits()
                m = m and (m - 1)
                val i = (trailing shr 3) + index and mask
                if (elements[i] == element) return true
            }

            // The probe returns false once the group holds a byte with the top bit set and bit 1
            // clear.
            if ((word and (word.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }

            // Group offsets grow by 8, then 16, then 24 and so on, wrapped by mask.
            index = index + (step + 8) and mask
            step += 8
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is za5) return false
        // A differing modCount alone makes two sets unequal; otherwise each occupied element here
        // must be found in other.
        if (other.modCount != modCount) return false
        val elements = elements
        val m = controlWords
        val maxIndex = m.lastIndex - 1
        for (i in 0..maxIndex) {
            var slot = m[i]
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - (i - maxIndex).inv().ushr(31)
                for (slotIndex in 0 until bitCount) {
                    if (slot and 0xFFL < 128) {
                        if (!other.contains(elements[(i shl 3) + slotIndex])) return false
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) break
            }
            if (i == maxIndex) break
        }
        return true
    }

    final override fun hashCode(): Int {
        var result = mask
        result = result * 31 + modCount
        val elements = elements
        val m = controlWords
        val maxIndex = m.lastIndex - 1
        for (i in 0 .. maxIndex) {
            var slot = m[i]
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - (i - maxIndex).inv().ushr(31)
                for (slotIndex in 0 until bitCount) {
                    if (slot and 0xFFL < 128) {
                        val e = elements[(i shl 3) + slotIndex]
                        // An element equal to this set is left out; summing keeps the result
                        // independent of slot order.
                        if (e != this) {
                            result += e?.hashCode() ?: 0
                        }
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) break
            }
            if (i == maxIndex) break
        }
        return result
    }

    final override fun toString(): String {
        val transform = ElementFormatter(this, 23)
        val builder = StringBuilder("[")
        val elements = elements
        val nodes = nextIndexes
        var index = tail
        var count = 0
        while (index != Int.MAX_VALUE) {
            // Bits 31 to 61 of each nextIndexes entry give the next index; Int.MAX_VALUE ends the
            // chain.
            val nextIndex = (nodes[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            if (count == -1) {
                builder.append("...")
                return builder.toString()
            }
            if (count != 0) {
                builder.append(", ")
            }
            builder.append(transform.invoke(element) as CharSequence)
            count++
            index = nextIndex
        }
        builder.append("]")
        return builder.toString()
    }
}
