package unnamed

/** UI state of PaymentMethodViewModel (selected code and what is built for it, plus the synced flows' values). */
data class PaymentMethodsState(
    val code: String,
    val paymentMethods: List<Any?>,
    val formArguments: Any?,
    val formElements: List<*>?,
    val paymentSelection: Any?,
    val enabled: Boolean,
    val flag: Boolean,
    val incentive: Any?,
    val bankFormArguments: Any?,
)
