/*
 * Adjusts Link sign-up input before it is used. Sign-in input passes through unchanged, while
 * sign-up input gets a phone and country taken from billing data when the user typed no phone. Any
 * other input goes to Preconditions3.throwEmpty.
 */
package unnamed

import com.stripe.android.link.ui.inline.UserInput
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodExtraParams

object LinkSignUpInputs {
    /**
     * Fills a sign-up input's phone and country from the billing details or card params
     * when the user has not entered a phone number.
     */
    @JvmStatic
    fun applyBillingDetails(
        input: UserInput?,
        params: PaymentMethodExtraParams?,
        details: PaymentMethod.BillingDetails?
    ): UserInput? {
        return when (input) {
            is UserInput.SignIn -> input
            is UserInput.SignUp -> {
                val hadPhone = input.phone != null
                val phone = input.phone ?: details?.phone
                // A phone the user entered keeps its own country; otherwise the card's
                // phone-number country is preferred over the billing address country.
                val country = if (hadPhone) {
                    input.country
                } else {
                    (params as? PaymentMethodExtraParams.Card)?.phoneNumberCountry
                        ?: details?.address?.country
                }
                // source is "PHONE_NUMBER" whenever a phone ends up set, even one copied from
                // billing details, and is "BILLING_ADDRESS" only when none is found.
                input.copy(
                    phone = phone,
                    country = country,
                    source = if (phone != null) "PHONE_NUMBER" else "BILLING_ADDRESS"
                )
            }

            else -> {
                Preconditions3.throwEmpty()
                null
            }
        }
    }
}
