package unnamed

/** Address autocomplete analytics; analytics are not sent from this build, so every event is dropped. */
open class AutocompleteAnalytics {
    open fun logSearchStarted(apiSessionToken: String?, country: String?) {}
    open fun logRequest() {}
    open fun logResults(predictionsCount: Int, apiSessionToken: String?, country: String?, source: String?) {}
    open fun logError(apiSessionToken: String?, country: String?, error: Throwable) {}
    open fun logDetailsRequest() {}
    open fun logQuery(query: String) {}
    open fun logCountry(country: String?, changedFields: Int?, hadPreviousDetails: Boolean) {}
    open fun logDetailsResult(apiSessionToken: String?, country: String?, queryLength: Int, selectedPlaceId: String?, source: String?) {}
}
