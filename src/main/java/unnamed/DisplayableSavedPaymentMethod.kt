/*
 * Wraps a saved payment method with its display name and badge flags, and derives a brand code and
 * a label from the SavedPaymentMethod variant. cardBrand prefers a recognised display brand and
 * otherwise uses the card's own brand. displayLabel formats string resources with the last four
 * digits, and for card-like variants it also passes cardBrand, so the label reads the brand
 * getter. Both getters branch on the same variants, and for anything else they call
 * Failures.noMatchingBranch() and return null.
 */
package unnamed

import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.core.strings.resolvableString
import com.stripe.android.model.LinkPaymentDetails
import com.stripe.android.model.PaymentMethod

public data class DisplayableSavedPaymentMethod(
    public val displayName: ResolvableString,
    public val paymentMethod: PaymentMethod,
    public val savedPaymentMethod: SavedPaymentMethod,
    public val isSelectionPending: Boolean,
    public val shouldShowDefaultBadge: Boolean,
) {
    /**
     * Gives a code only for cards, and for Link cards that have a brand; bank, SEPA and empty
     * methods return null without the failure call.
     */
    public val cardBrand: String?
        get() {
            val savedPaymentMethod: SavedPaymentMethod = this.savedPaymentMethod
            if (savedPaymentMethod is CardSavedPaymentMethod) {
                val card = savedPaymentMethod.card
                val displayBrand = card.displayBrand
                // If displayBrand is set but CardBrandLookup.fromCode finds no match for it, the
                // card's stored brand is used instead.
                val brand = if (displayBrand != null) {
                    CardBrandLookup.fromCode(displayBrand) ?: card.brand
                } else {
                    card.brand
                }
                return brand.code
            }
            if (savedPaymentMethod is LinkSavedPaymentMethod) {
                val card = savedPaymentMethod.details as? LinkPaymentDetails.Card
                if (card != null) {
                    val brand = card.brand
                    if (brand != null) {
                        return brand.code
                    }
                }
            } else if (savedPaymentMethod !is BankSavedPaymentMethod &&
                savedPaymentMethod !is SepaDebitWrapper &&
                savedPaymentMethod !is EmptySavedPaymentMethod
            ) {
                Failures.noMatchingBranch()
                return null
            }
            return null
        }

    public val displayLabel: ResolvableString?
        get() {
            val savedPaymentMethod: SavedPaymentMethod = this.savedPaymentMethod
            if (savedPaymentMethod is CardSavedPaymentMethod) {
                // Card and Link-card labels share one resource that takes the brand code and the
                // last four digits, in that order.
                return StringResources.resolve(arrayOf<Any?>(cardBrand, savedPaymentMethod.card.last4), 2131886762)
            }
            if (savedPaymentMethod is SepaDebitWrapper) {
                // SEPA, bank and Link bank-account labels share a single-argument resource filled
                // with the last four digits.
                return StringResources.resolve(arrayOf<Any?>(savedPaymentMethod.sepaDebit.last4), 2131886732)
            }
            if (savedPaymentMethod is BankSavedPaymentMethod) {
                return StringResources.resolve(arrayOf<Any?>(savedPaymentMethod.bankAccount.last4), 2131886732)
            }
            if (savedPaymentMethod is LinkSavedPaymentMethod) {
                val paymentDetails: LinkPaymentDetails = savedPaymentMethod.details
                if (paymentDetails is LinkPaymentDetails.BankAccount) {
                    return StringResources.resolve(arrayOf<Any?>(paymentDetails.last4), 2131886732)
                }
                if (paymentDetails is LinkPaymentDetails.Card) {
                    return StringResources.resolve(arrayOf<Any?>(cardBrand, paymentDetails.last4), 2131886762)
                }
                if (paymentDetails is LinkPaymentDetails.Generic) {
                    // Generic Link details have no last four digits to format, so the existing
                    // display name is returned.
                    return this.displayName
                }
                Failures.noMatchingBranch()
                return null
            }
            if (savedPaymentMethod is EmptySavedPaymentMethod) {
                // Empty methods get an empty label rather than null.
                return resolvableString("")
            }
            Failures.noMatchingBranch()
            return null
        }
}
