/*
 * Immutable value pairing a card brand and optional last four digits with a title, an optional
 * button state and a form state.
 */
package unnamed

import com.stripe.android.core.strings.ResolvableString

data class CardState(
    val cardBrand: CardBrandKind,
    val last4: String?,
    val title: ResolvableString,
    val primaryButton: PrimaryButtonState?,
    val form: FormState
) {
    override fun toString(): String =
        "State(cardBrand=$cardBrand, last4=$last4, title=$title, primaryButton=$primaryButton, form=$form)"
}
