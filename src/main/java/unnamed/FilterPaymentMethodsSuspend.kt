/*
 * Loads saved payment methods for the card, US bank account and SEPA debit types in parallel and
 * merges them into one list, in the input's type order. For each successful result, Link-wallet
 * cards are added first with duplicates removed, then every method that is not a card from one of
 * the four listed wallets. A failed request ends the call with that failure unless
 * isVerificationDeclined is true, in which case that type is skipped.
 */
package unnamed

import com.stripe.android.core.ApiConfiguration
import com.stripe.android.model.PaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.Result

private suspend fun filterPaymentMethods(scope: CoroutineScope, paymentMethodsResult: List<PaymentMethod.Type>, cardAccountRepository: CardAccountRepository, addressRepository: String, billingDetails: String, state: android.PaymentConfiguration, isVerificationDeclined: Boolean): Result<List<PaymentMethod>> {
	val cardTypes = listOf(
		PaymentMethod.Type.Card,
		PaymentMethod.Type.USBankAccount,
		PaymentMethod.Type.SepaDebit,
	)
	val list = paymentMethodsResult.filter { it in cardTypes }
	val list2 = list.map { type ->
		scope.async { paymentMethodRequest(cardAccountRepository, addressRepository, type, billingDetails, state) }
	}
	val list3 = list2.awaitAll()
	val paymentMethods = ArrayList<PaymentMethod>()
	for (result in list3) {
		val error = result.exceptionOrNull()
		if (error == null) {
			val methods = result.getOrThrow()
			val filtered = ArrayList<PaymentMethod>()
			filtered.addAll(
				methods
					.filter {
						it.type == PaymentMethod.Type.Card &&
							it.card?.wallet?.walletType == WalletType.Link
					}
					.distinctBy {
						// Two Link cards are duplicates when last four digits, expiry month,
						// expiry year and brand code all match, and only the first is kept; for
						// example two cards both giving 4242-12-2030 with the same brand code
						// become one.
						buildString {
							append(it.card?.last4)
							append("-")
							append(it.card?.expiryMonth)
							append("-")
							append(it.card?.expiryYear)
							append("-")
							append(it.card?.brand?.code)
						}
					}
			)
			val walletTypes = setOf(
				WalletType.ApplePay,
				WalletType.GooglePay,
				WalletType.SamsungPay,
				WalletType.Link,
			)
			filtered.addAll(
				methods.filterNot {
					it.type == PaymentMethod.Type.Card &&
						it.card?.wallet?.walletType in walletTypes
				}
			)
			paymentMethods.addAll(filtered)
			continue
		}
		if (!isVerificationDeclined) {
			return Result.failure(error)
		}
	}
	return Result.success(paymentMethods)
}
