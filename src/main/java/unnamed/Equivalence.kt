/*
 * A test of whether two values, either possibly null, count as equivalent.
 */
package unnamed

interface Equivalence {
    fun isEquivalent(a: Any?, b: Any?): Boolean
}
