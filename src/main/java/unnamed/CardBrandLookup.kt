// Card brand by its code, null when no brand has that code.
package unnamed

import com.stripe.android.model.CardBrand

object CardBrandLookup {
    @JvmStatic
    fun fromCode(code: String?): CardBrand? = CardBrand.entries.firstOrNull { it.code == code }
}
