package unnamed

/** Default payment sheet event reporter: the app sends no Stripe analytics, so events are dropped. */
open class DefaultPaymentEventReporter : PaymentEventReporter {
    override fun onUsBankAccountFormEvent(event: UsBankAccountAnalyticsEvent) {
    }
}
