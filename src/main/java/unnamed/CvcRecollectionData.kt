package unnamed

import com.stripe.android.model.CardBrand as hj0

/**
 * Holds a card's last four digits and brand.
 */
data class CvcRecollectionData(
    val lastFour: String?,
    val brand: hj0,
)
