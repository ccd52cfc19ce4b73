/*
 * Wraps a Byte but orders and prints it as 0 to 255. For example, byte -1 prints 255 and sorts
 * above 127.
 */
package unnamed

class UnsignedByte(val value: Byte) : Comparable<UnsignedByte> {
    override fun compareTo(other: UnsignedByte) = (value.toInt() and 0xff).compareTo(other.value.toInt() and 0xff)

    override fun equals(other: Any?) = other is UnsignedByte && value == other.value

    override fun hashCode() = value.hashCode()

    override fun toString() = (value.toInt() and 0xff).toString()
}
