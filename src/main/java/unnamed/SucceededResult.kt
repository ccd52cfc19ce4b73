/*
 * Success result holding the confirmed intent and its metadata.
 */
package unnamed

import com.stripe.android.model.StripeIntent

data class SucceededResult(
    val intent: StripeIntent,
    val metadata: ConfirmationMetadata = ConfirmationMetadata(),
) : ChallengeResult2 {
    /**
     * Declared outside the constructor, so the generated equals and copy ignore it; hashCode and
     * toString add it by hand.
     */
    val completedFullPaymentFlow: Boolean = true

    override fun hashCode(): Int =
        (intent.hashCode() * 31 + metadata.hashCode()) * 31 + completedFullPaymentFlow.hashCode()

    override fun toString(): String =
        "Succeeded(intent=$intent, metadata=$metadata, completedFullPaymentFlow=$completedFullPaymentFlow)"
}
