package unnamed

import com.stripe.android.CardBrandFilter

// Data class to hold card editing configuration
data class CardEditConfiguration(
    val cardBrandFilter: CardBrandFilter,
    val isCbcModifiable: Boolean,
    val areExpiryDateAndAddressModificationSupported: Boolean
)
