/*
 * Holds a raw string value and prints it as Unknown(value=...).
 */
package unnamed

data class UnknownValue(override val value: String) : ValueHolder {
    override fun toString(): String = "Unknown(value=$value)"
}
