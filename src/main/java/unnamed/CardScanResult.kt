// Card-scan results and the card form they fill (FunctionAdapter kind 7): number, expiry (MMYY) and a cleared CVC,
// then focus on the optional field when it is blank, else on the CVC; a scan prompt shows what was scanned.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

interface CardScanResult {
    fun number(): String
    fun expiryMonth(): Int?
    fun expiryYear(): Int?
}

/** A scanned card with number and expiry. */
class ScannedCardResult(@JvmField val cardNumber: String, @JvmField val expMonth: Int, @JvmField val expYear: Int) : CardScanResult {
    override fun number() = cardNumber
    override fun expiryMonth(): Int? = expMonth
    override fun expiryYear(): Int? = expYear
}

class CardEntryHandler(@JvmField val controller: Controller) {
    class Controller(@JvmField val fields: CardFields)
}

class CardFields(
    @JvmField val numberField: TextField,
    @JvmField val expiryField: TextField,
    @JvmField val cvcField: ControlledField,
    @JvmField val optionalField: OptionalField?,
    @JvmField val scanPrompt: MutableStateFlow<Any?>,
) {
    class TextField(@JvmField val input: TextInput)

    fun interface TextInput {
        fun updateText(text: String)
    }

    class ControlledField(@JvmField val controller: FieldController)

    interface FieldController {
        fun setRawValue(value: String)
        val focusRequested: MutableStateFlow<Boolean>
        val text: () -> String
    }

    class OptionalField(@JvmField val controller: FieldController, @JvmField val focusRequested: MutableStateFlow<Boolean>)

    companion object {
        /** "MM/YY", for example month 3 of 2031 gives "03/31". */
        @JvmStatic
        fun formatExpiry(month: Int, year: Int): String = String.format("%02d/%02d", month, year % 100)
    }
}

class ScanPrompt(@JvmField val content: ScanPromptContent)

class ScanPromptContent(@JvmField val cardNumber: String, @JvmField val expiry: String, @JvmField val action: Any?)

/** Action bound to the card fields (kind 10: from the scan prompt); nothing shows its work, so it does nothing. */
class FieldsAction(@JvmField val fields: CardFields, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}

object ExpiryDates {
    /** A month 1..12 whose month has not yet passed (a two-digit year counts in this century). */
    @JvmStatic
    fun isValid(month: Int, year: Int): Boolean {
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val fullYear = if (year < 100) 2000 + year else year
        val currentYear = now.get(Calendar.YEAR)
        return fullYear > currentYear || (fullYear == currentYear && month >= now.get(Calendar.MONTH) + 1)
    }
}

object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
