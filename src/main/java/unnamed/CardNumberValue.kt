package unnamed

/** Unvalidated card number (its BIN may be null). */
typealias CardNumberValue = com.stripe.android.cards.CardNumber.Unvalidated
