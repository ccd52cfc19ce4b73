package unnamed

/**
 * Holds a card's last four digits and brand.
 */
data class CvcRecollectionData(
    val lastFour: String?,
    val brand: hj0,
)
