/*
 * Wraps a places client in an autocomplete session that shares one token across prediction and
 * detail requests until reset. fetchPredictions caches each returned suggestion by place ID, and
 * fetchPlaceDetails serves an address from that cache when a suggestion already carries one;
 * otherwise it asks the client and stores the result back. One lock guards the token, the cache
 * and the query data, because suspend calls may interleave. Analytics events are logged around
 * every request, tagged with the session token.
 */
package unnamed

import android.text.SpannableString
import com.stripe.android.model.Address
import com.stripe.android.paymentsheet.addresselement.AutocompletePredictionsResult
import com.stripe.android.paymentsheet.addresselement.AutocompleteSuggestion
import com.stripe.android.paymentsheet.addresselement.PlaceDetailsResult
import com.stripe.android.paymentsheet.addresselement.StripeProxyAddress
import java.util.Locale
import java.util.UUID
import kotlin.Result

class AddressAutocompleteSession(
    private val placesClient: PlacesClient,
    private val analytics: AutocompleteAnalytics,
) : AutocompleteRepository {
    /**
     * Guards every mutable field below; it is held only for short copies, never across a
     * suspending client call.
     */
    private val lock = Any()

    private var source: String? = null

    /**
     * Sent with every prediction and detail request until reset replaces it.
     */
    private var sessionToken = UUID.randomUUID().toString()
        private set

    private var lastQuery = ""
    private var queryLength = 0

    private var isSearching = false

    private val suggestionsByPlaceId: LinkedHashMap<String, AutocompleteSuggestion> = LinkedHashMap()

    override suspend fun fetchPredictions(
        query: String?,
        country: String,
        limit: Int,
    ): Result<PredictionsSuccess> = if (query == null) {
        // A null query returns an empty success without starting the session, logging analytics or
        // calling the client.
        Result.success(PredictionsSuccess(emptyList()))
    } else {
        // Falls back to Locale.getDefault() when the first entry is null; the language tag of the
        // chosen locale goes to the client.
        val locale = at.a().a.get(0) ?: Locale.getDefault()
        var shouldLogStartSearch = false

        val token = synchronized(lock) {
            // Only the first fetch since construction or the last reset sees isSearching false, so
            // logSearchStarted fires once per session; reading and setting it under the lock keeps
            // two concurrent calls from both logging it.
            shouldLogStartSearch = !isSearching
            isSearching = true
            queryLength = query.length
            // The token is captured once, so this request and all of its analytics use the same
            // token even if reset runs while it is suspended.
            sessionToken
        }

        if (shouldLogStartSearch) {
            analytics.logSearchStarted(token, country)
        }

        analytics.logRequest()

        // A local copy for logResults, which cannot be changed by another call that overwrites the
        // shared field.
        var source: String? = null

        placesClient.fetchPredictions(query, country, token, locale.toLanguageTag())
            .map { autocompleteResult: AutocompletePredictionsResult ->
                val suggestions = autocompleteResult.predictions.take(limit)
                source = autocompleteResult.source

                synchronized(lock) {
                    this.source = autocompleteResult.source
                    // lastQuery takes the country of the latest successful prediction call, and
                    // fetchPlaceDetails later reports it as the country.
                    this.lastQuery = country

                    for (suggestion in suggestions) {
                        // The cache keeps entries from earlier queries until reset, and a repeated
                        // place ID replaces the cached entry, including any address that
                        // fetchPlaceDetails attached to it.
                        suggestionsByPlaceId[suggestion.placeId] = suggestion
                    }
                }

                val predictions =
                    suggestions.map {
                        // The spannable strings are built from plain text, so they carry no spans.
                        AddressSuggestionItem(
                            primaryText = SpannableString(it.primaryText),
                            secondaryText = SpannableString(it.secondaryText),
                            placeId = it.placeId
                        )
                    }

                PredictionsSuccess(predictions)
            }
            .onSuccess { result ->
                analytics.logResults(
                    predictionsCount = result.predictions.size,
                    apiSessionToken = token,
                    country = country,
                    source = source,
                )
            }
            .onFailure { analytics.logError(token, country, it) }
    }

    /**
     * Starts a new session and clears all cached state.
     */
    override fun reset() = synchronized(lock) {
        // The new token, together with isSearching going back to false, makes the next prediction
        // fetch log a new search start.
        sessionToken = UUID.randomUUID().toString()
        queryLength = 0
        lastQuery = ""
        isSearching = false
        source = null
        suggestionsByPlaceId.clear()
    }

    override suspend fun fetchPlaceDetails(
        placeId: String,
        locale: Locale,
    ): Result<Address> {
        // These locals take one snapshot under the lock, so the analytics below use a consistent
        // view even if another call changes the fields meanwhile.
        val cachedSuggestion: AutocompleteSuggestion?
        val sessionToken: String
        val queryLength: Int
        val lastQuery: String
        val source: String?

        synchronized(lock) {
            cachedSuggestion = suggestionsByPlaceId[placeId]
            sessionToken = this.sessionToken
            queryLength = this.queryLength
            lastQuery = this.lastQuery
            source = this.source
        }

        val address: StripeProxyAddress? = cachedSuggestion?.address
        // Cache hit: no detail request is sent and logDetailsRequest is skipped, but
        // logDetailsResult is still recorded.
        if (address != null) {
            analytics.logDetailsResult(
                apiSessionToken = sessionToken,
                country = lastQuery,
                queryLength = queryLength,
                selectedPlaceId = placeId,
                source = source,
            )

            return Result.success(address.toAddress())
        }

        analytics.logDetailsRequest()

        val addressResult = placesClient.fetchPlaceDetails(placeId, sessionToken, locale.toLanguageTag())

        addressResult.onSuccess { placeDetails: PlaceDetailsResult ->
            synchronized(lock) {
                // The cache is read again because it may have changed while the call was suspended
                // (reset may have cleared it). Only existing entries are updated, so details for a
                // place ID that is not cached are not stored.
                val cachedSuggestion = suggestionsByPlaceId[placeId]
                if (cachedSuggestion != null) {
                    suggestionsByPlaceId[placeId] =
                        cachedSuggestion.copy(address = placeDetails.address)
                }
            }
        }

        val result = addressResult.map { it.address.toAddress() }

        if (result.isSuccess) {
            analytics.logDetailsResult(
                apiSessionToken = sessionToken,
                country = lastQuery,
                queryLength = queryLength,
                selectedPlaceId = placeId,
                source = source,
            )
        }

        // A failure is logged with the snapshot country; a success was already logged above.
        result.exceptionOrNull()?.let { analytics.logError(sessionToken, lastQuery, it) }

        return result
    }

}
