@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.stripe.android.core.model.Country
import com.stripe.android.uicore.R
import com.stripe.android.uicore.elements.CountryConfig
import com.stripe.android.uicore.elements.FieldError
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import com.stripe.android.uicore.forms.FormFieldEntry

/**
 * The functions FormFieldController (a phone number field) maps and combines its flows with.
 * With an owner (FormFieldController), by kind: 0 country index -> formatter for that country,
 * 1 country index -> minimum length for that country, 7 (text, minimum length) -> (text, complete).
 * Two-argument forms (kind, marker): 1 (text, formatter) -> E.164 value, 2 (value, complete) -> FormFieldEntry.
 * Plain kinds: 1 country -> expanded label, 4 country -> collapsed label, 2 formatter -> placeholder,
 * 3 formatter -> visual transformation, 5 (text, complete) -> complete,
 * 27 ((text, complete), focused, validating) -> the incomplete-number error or null.
 */
class PhoneFieldFunctions private constructor(
    private val owner: FormFieldController?,
    private val kind: Int,
    private val pair: Boolean,
) : Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    constructor(owner: FormFieldController, kind: Int) : this(owner, kind, false)
    constructor(kind: Int, marker: Byte) : this(null, kind, true)
    constructor(kind: Int) : this(null, kind, false)

    private fun countryCode(index: Any?): String =
        (owner!!.fieldsCollection.countries[index as Int] as Country).code.value

    override fun invoke(p1: Any?): Any? {
        if (owner != null) {
            return when (kind) {
                0 -> PhoneNumberFormatter.forCountry(countryCode(p1))
                else -> PhoneNumberFormatter.lengthForCountry(countryCode(p1))
            }
        }
        return when (kind) {
            1, 4 -> {
                val country = p1 as Country
                val code = country.code.value
                val emoji = CountryConfig.countryCodeToEmoji(code)
                val prefix = PhoneNumberFormatter.prefixForCountry(code)
                (if (kind == 1) listOfNotNull(emoji, country.name, prefix) else listOfNotNull(emoji, prefix)).joinToString(" ")
            }
            2 -> (p1 as PhoneNumberFormatter).placeholder
            3 -> (p1 as PhoneNumberFormatter).visualTransformation
            else -> (p1 as Pair<*, *>).second
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (owner != null) {
            val text = p1 as String? ?: ""
            val complete = text.length >= ((p2 as Int?) ?: 0) || owner.isReadOnly
            return Pair(text, complete)
        }
        return when (kind) {
            1 -> (p2 as PhoneNumberFormatter).toE164Format(p1 as String? ?: "")
            else -> FormFieldEntry(p1 as String?, p2 as Boolean)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = p1 as Pair<*, *>
        val text = state.first as String
        val complete = state.second as Boolean
        val focused = p2 as Boolean
        val validating = p3 as Boolean
        return if (!complete && (validating || (!focused && text.isNotBlank()))) {
            FieldError(R.string.stripe_incomplete_phone_number, null)
        } else {
            null
        }
    }
}
