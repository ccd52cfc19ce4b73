// CVC recollection state: the entered CVC with the card brand it is checked against.
package unnamed

import com.stripe.android.model.CardBrand
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CvcViewModel {
    abstract val state: MutableStateFlow<CvcState>

    data class CvcState(val cvc: CvcInput)
}

class CvcInput(@JvmField val text: String, @JvmField val brand: CardBrand)

/** Longest CVC the brand accepts. */
internal fun CardBrand.maxLength(): Int = maxCvcLength
