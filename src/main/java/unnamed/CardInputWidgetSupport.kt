// Members FunctionAdapter kind 8 (the card widget's possible-brands callback of newer Stripe) calls on Stripe
// 20.47.3's CardInputWidget: numberEditText = cardNumberEditText; updateBrand makes the CVC field follow the brand.
// The pan text state (a newer-Stripe field) has no 20.47.3 counterpart: it is not kept.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardNumberEditText

internal val CardInputWidget.numberEditText: CardNumberEditText get() = cardNumberEditText

internal var CardInputWidget.panTextState: Any?
    get() = null
    set(value) {}

internal fun CardInputWidget.Companion.forPanLength(panLength: Int): Any? = panLength

internal fun CardInputWidget.updateBrand(brand: CardBrand) {
    cvcEditText.updateBrand(brand, null, null, null)
}
