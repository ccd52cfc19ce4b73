/*
 * Serializable record of card brand eligibility and preferred network names.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CardBrandChoice(
    val eligible: Boolean,
    val preferredNetworks: List<String>
)
