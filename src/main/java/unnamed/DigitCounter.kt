package unnamed

import com.stripe.android.model.AccountRange

/** Card number helpers: digits before an index, and cached account ranges of the number's BIN. */
interface DigitCounter {
    fun countDigits(index: Int): Int
    suspend fun fetchCardMetadata(cardNumber: CardNumberValue): List<AccountRange>?
}
