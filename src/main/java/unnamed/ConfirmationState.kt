package unnamed

/** State of a payment confirmation. */
interface ConfirmationState
