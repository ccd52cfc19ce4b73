package unnamed

/** Form field values (method) changed for the payment method code (label). */
data class CardEditAction(val method: Any?, val label: Any?) : AnalyticsEvent3()
