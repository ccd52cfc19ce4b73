package unnamed

/** Analytics event of the US bank account form (newer Stripe USBankAccountFormViewModel.AnalyticsEvent). */
interface UsBankAccountAnalyticsEvent
