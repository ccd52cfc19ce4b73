package unnamed

/** Payment sheet event reporter (newer Stripe EventReporter) members the tree calls. */
interface PaymentEventReporter {
    fun onUsBankAccountFormEvent(event: UsBankAccountAnalyticsEvent)
}
