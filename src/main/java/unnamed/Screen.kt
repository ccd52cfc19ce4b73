package unnamed

/** A screen of the payment-method form flow. */
interface Screen
