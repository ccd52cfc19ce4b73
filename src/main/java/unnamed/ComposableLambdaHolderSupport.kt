@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

// Names ComposableLambdaHolder's merged Stripe code reads that Stripe 20.47.3 lacks: the data-class copy of the
// linked bank account stand-in, and the Link account's displayable payment details (20.47.3's LinkAccount has none).
package unnamed

import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState

fun BankFormScreenState.LinkedBankAccount.copy(
    resultIdentifier: BankFormScreenState.ResultIdentifier = this.resultIdentifier,
    bankName: String? = this.bankName,
    last4: String? = this.last4,
    intentId: String? = this.intentId,
    financialConnectionsSessionId: String? = this.financialConnectionsSessionId,
    mandateText: ResolvableString? = this.mandateText,
    isVerifyingWithMicrodeposits: Boolean = this.isVerifyingWithMicrodeposits,
    eligibleForIncentive: Boolean = this.eligibleForIncentive,
): BankFormScreenState.LinkedBankAccount = BankFormScreenState.LinkedBankAccount(
    resultIdentifier, bankName, last4, intentId, financialConnectionsSessionId, mandateText,
    isVerifyingWithMicrodeposits, eligibleForIncentive,
)

val LinkAccount.displayablePaymentDetails: Any? get() = null
