/*
 * Confirmation result holding the option and arguments for a further confirmation.
 */
package unnamed

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler

data class NextStep(
    val confirmationOption: ConfirmationHandler.Option,
    val arguments: ConfirmationHandler.Args,
) : ConfirmationResult()
