package unnamed

import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountForInstantDebitsResult

/** Data-class copy of the BankFormScreenState stand-in (Java), for Kotlin callers that name the changed fields. */
fun BankFormScreenState.copy(
    isProcessing: Boolean = this.isProcessing,
    linkedBankAccount: BankFormScreenState.LinkedBankAccount? = this.linkedBankAccount,
    error: ResolvableString? = this.error,
): BankFormScreenState = BankFormScreenState(linkedBankAccount, isProcessing, error)

/** 20.47.3's instant debits result names the payment method by id only; that id stands for it. */
val CollectBankAccountForInstantDebitsResult.Completed.paymentMethod: Any? get() = paymentMethodId

/** 20.47.3's instant debits result carries no incentive. */
val CollectBankAccountForInstantDebitsResult.Completed.eligibleForIncentive: Boolean get() = false
