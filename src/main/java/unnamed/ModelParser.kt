package unnamed

/** Stripe JSON model parser. */
typealias ModelParser = com.stripe.android.core.model.parsers.ModelJsonParser<com.stripe.android.core.model.StripeModel>
