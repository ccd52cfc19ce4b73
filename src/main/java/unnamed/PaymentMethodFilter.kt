/*
 * Orders a customer's saved payment methods, then keeps only those that pass four checks. The
 * checks cover general acceptance, card funding type, billing country and, when required, complete
 * billing address fields. The local helpers read filterConfig from the enclosing call. Because
 * filtering happens after ordering, the result keeps the ordering's sequence.
 */
package unnamed

import com.stripe.android.model.PaymentMethod
import java.util.Locale
import com.stripe.android.uicore.elements.IdentifierSpec as FormFieldId

class PaymentMethodFilter : SavedPaymentMethodFilter {

    override suspend fun filterPaymentMethods(
        paymentMethods: List<PaymentMethod>,
        filterConfig: PaymentMethodFilterParams
    ): List<PaymentMethod> {
        fun allowCardWithFundingFilter(paymentMethod: PaymentMethod): Boolean {
            // Only cards are checked. Any method without card details passes the funding check.
            return paymentMethod.card?.let { card ->
                filterConfig.cardFundingFilter.isAccepted(CardFundingMapper.fromCode(card.funding))
            } ?: true
        }

        fun allowIfAllowedCountry(paymentMethod: PaymentMethod): Boolean {
            val allowedBillingCountries = filterConfig.billingDetailsCollectionConfiguration.allowedBillingCountries
            // An empty allow-list accepts every country. Otherwise the method's country is
            // uppercased with Locale.ROOT before the membership check.
            return if (allowedBillingCountries.isEmpty()) {
                true
            } else {
                allowedBillingCountries.contains(
                    paymentMethod.billingDetails?.address?.country?.uppercase(Locale.ROOT)
                )
            }
        }

        fun includeOnlyRequiredFields(paymentMethod: PaymentMethod): Boolean {
            return if (!filterConfig.requireAddressFields) {
                true
            } else {
                // When address fields are required, a missing or blank country rejects the method
                // straight away.
                val country = paymentMethod.billingDetails?.address?.country
                    ?.takeIf { !StringUtils.isBlank(it) }
                    ?.uppercase(Locale.ROOT)
                    ?: return false
                ((PostalCodeRequirements.requirementsByCountry as Map<String, Set<FormFieldId>>)[country] ?: emptySet()).all { field ->
                    val requiredField = when (field) {
                        FormFieldId.Line1 -> paymentMethod.billingDetails?.address?.line1
                        FormFieldId.City -> paymentMethod.billingDetails?.address?.city
                        FormFieldId.State -> paymentMethod.billingDetails?.address?.state
                        FormFieldId.PostalCode -> paymentMethod.billingDetails?.address?.postalCode
                        else -> null
                    }
                    requiredField.isNullOrBlank().not()
                }
            }
        }

        return SavedPaymentMethodOrdering.order(
            paymentMethods,
            filterConfig.orderingConfig,
            filterConfig.customerMetadata?.isPaymentMethodSetAsDefaultEnabled ?: false,
            filterConfig.defaultPaymentMethodId
        ).filter { paymentMethod ->
            val fundingAccepted = allowCardWithFundingFilter(paymentMethod)
            // The && chain stops at the first failing check, so the country and address helpers
            // run only for methods that are already accepted.
            filterConfig.acceptanceFilter.isAccepted(paymentMethod) &&
                    fundingAccepted &&
                    allowIfAllowedCountry(paymentMethod) &&
                    includeOnlyRequiredFields(paymentMethod)
        }
    }
}
