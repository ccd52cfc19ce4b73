/*
 * Closed result carrying an optional cause. Two instances are equal only when their causes are
 * equal, including both null.
 */
package unnamed

import unnamed.ResultState





class ClosedState(@JvmField val cause: Throwable?) : ResultState {

    override fun equals(other: Any?): Boolean = (other is ClosedState) && cause == other.cause

    override fun hashCode(): Int = cause?.hashCode() ?: 0

    override fun toString(): String = "Closed($cause)"
}
