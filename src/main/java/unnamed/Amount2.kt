/*
 * Pairs an amount string with its minor-units value as a Double.
 */
package unnamed

data class Amount2(
    val amount: String,
    val minorUnitsAmount: Double
) {
    override fun toString(): String = "Amount(amount=$amount, minorUnitsAmount=$minorUnitsAmount)"
}
