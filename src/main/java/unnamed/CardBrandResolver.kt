package unnamed

import com.stripe.android.CardBrandFilter
import com.stripe.android.CardFundingFilter
import com.stripe.android.DefaultCardBrandFilter
import com.stripe.android.DefaultCardFundingFilter
import com.stripe.android.model.AccountRange
import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext as CancellationHandler
import kotlinx.coroutines.flow.StateFlow as ValueFlow
import kotlinx.coroutines.Job as SearchJob
import kotlinx.coroutines.JobKt as JobFactory
import kotlin.collections.CollectionsKt as CollectionUtils
import com.stripe.android.model.CardBrand

/**
 * Resolves card brands for an entered number, publishes the matched ranges through brandsState
 * and, when linkFetcher is set, pushes the brands into its card number field.
 */
class CardBrandResolver(
    val repository: CardConfig,
    val scope: CancellationHandler,
    val dispatcher: CancellationHandler,
    val rangeSource: RangeSource,
    val brandFilter: CardBrandFilter = DefaultCardBrandFilter,
    val fundingFilter: CardFundingFilter = DefaultCardFundingFilter,
    val linkFetcher: LinkFetcher? = null,
    val coroutineScope: CoroutineScope = StringResources.scopeOf(scope.combine(JobFactory.create()))
) {
    // Ranges cached for the BIN of the last lookup
    var preprocessedRanges: StateHolder3? = null

    // Tracking the active job for the account-range retrieval
    var searchJob: SearchJob? = null

    // True when the funding filter rejects at least one funding type
    val hasPreferredRange = FundingType.allTypes.any { !fundingFilter.isAccepted(it) }

    // Unwraps the repository's configuration
    val cardConfig = (repository as DefaultCardConfig).config

    // Primary internal state tracking the current matched ranges
    val brandsState: ValueFlow = TransactionBase.stateFlowOf(LoadedRanges(EmptyItems.instance, EmptyItems.instance))

    // Exposed state representing the currently matched ranges
    val rangeState: ValueFlow = brandsState

    // Derived view of the range state
    val rangeFlow: RangeFlowView = RangeFlowView(RangeFlowView(rangeState, 0), 1)

    /**
     * Returns the first of the currently matched account ranges, if any.
     */
    fun getSelectedAccountRange(): AccountRange? =
        CollectionUtils.firstOrNull((rangeState.value as RangeState).matchedRanges())

    /**
     * Takes a card number ([panStr]) and attempts to resolve available card brands.
     *
     * @param panStr the card number entered by the user
     * @param expectsSingleResult if `true`, numbers shorter than 8 digits resolve to no ranges
     * and longer ones are first matched against the prefix table.
     */
    fun resolve(panStr: CardNumberInput, expectsSingleResult: Boolean) {
        // Stays empty unless a single prefix entry matches, so an empty list means "fall through
        // to the local or remote lookup".
        var staticRanges: List<AccountRange> = EmptyItems.instance

        // Too few digits to resolve any range
        if (expectsSingleResult && panStr.length < 8) {
            // Clear any existing preprocessed combination
            preprocessedRanges = null
            updateBrands(staticRanges)
            return
        }

        if (expectsSingleResult) {
            // Ranges registered for a prefix that starts the entered number
            val prefixMatches = PrefixRanges.byPrefix.filter { (prefix, _) -> panStr.normalized.startsWith(prefix) }
            // Several prefixes can match one number, and then no prefix ranges are used.
            val preprocessed = CollectionUtils.singleOrNullOf(prefixMatches.entries)?.value
            if (preprocessed != null) staticRanges = preprocessed
        }

        // If prefix ranges exist, update state and return;
        // otherwise, continue with the standard search logic
        if (staticRanges.isNotEmpty()) {
            // Dropping the cached BIN result makes the next startSearch run a fresh lookup instead
            // of reusing ranges from before the prefix match.
            preprocessedRanges = null
            updateBrands(staticRanges)
            return
        }

        // Account ranges known locally for this number
        val localRanges = (rangeSource as LocalRangeSource).getAccountRanges(panStr)
        // Local ranges can settle the brand only when no single result is expected and the funding
        // filter accepts every funding type; otherwise a lookup always runs.
        if (!expectsSingleResult && !hasPreferredRange) {
            if (localRanges.isNotEmpty()) {
                // Only the first local range's brand decides whether the local result is final.
                when (CollectionUtils.firstOrNull(localRanges)?.brand) {
                    // These brands still need a lookup
                    CardBrand.CartesBancaires, CardBrand.Unknown -> {}
                    else -> {
                        // Clear any existing preprocessed combination
                        preprocessedRanges = null
                        updateBrands(localRanges)
                        return
                    }
                }
            }
            startSearch(panStr)
            return
        }
        startSearch(panStr)
    }

    /**
     * Filters the given [csat] with [brandFilter], publishes the result in [rangeState]
     * and, if [linkFetcher] is set, updates the brands shown by its card number field.
     *
     * @param csat A list of [AccountRange] objects containing brand, length, and binRange details.
     */
    fun updateBrands(csat: List<AccountRange>) {
        // Initialize a list to hold the accepted ranges
        val matchingBrands = ArrayList<AccountRange>()

        // Rejected ranges are kept in the full list, so filterRanges compares against the
        // unfiltered input.
        for (cardRange in csat) {
            // Verify if the current account range matches a brand filter
            if (brandFilter.isAccepted(cardRange.brand)) matchingBrands.add(cardRange)
        }

        // Update the state flow with the filtered ranges and the original full list
        val loaded = LoadedRanges(matchingBrands, csat)
        brandsState.update(null, loaded)

        // Nothing more to do without a linked field
        val nal = linkFetcher ?: return

        val editText = nal.target as CardNumberEditText
        CardNumberEditText.f(editText)

        // Distinct brands of the accepted ranges
        val brands = CollectionUtils.toList(CollectionUtils.toSet(matchingBrands.map { it.brand }))
        // A field brand is set only when the accepted ranges agree on one brand; none, or two
        // distinct brands, give Unknown.
        editText.`setCardBrand$payments_core_release`(CollectionUtils.singleOrNull(brands) ?: CardBrand.Unknown)

        // Possible brands include ranges the brand filter rejected, so the field can show brands
        // that are not accepted.
        if (editText.N) {
            editText.`setImplicitCardBrandForCbc$payments_core_release`(
                CollectionUtils.firstOrNull(brands) ?: CardBrand.Unknown
            )

            // Distinct brands of all given ranges
            editText.`setPossibleCardBrands$payments_core_release`(
                CollectionUtils.toList(CollectionUtils.toSet(csat.map { it.brand }))
            )
        }
    }

    /**
     * Splits [csat] into ranges that match [panStr] and ranges that don't,
     * then updates [rangeState] with the combined list if it changed.
     */
    fun filterRanges(csat: List<AccountRange>, panStr: CardNumberInput) {
        // Partition the existing list based on whether it still matches the input
        val matches = ArrayList<AccountRange>()
        val nonMatches = ArrayList<AccountRange>()

        // Both lists keep the input order.
        for (cardRange in csat) {
            if (cardRange.binRange.matches(panStr)) matches += cardRange else nonMatches += cardRange
        }

        // Fetch local ranges only when none of the given ranges match
        val arrayRanges = when {
            // An empty input fetches nothing, so the result is also empty.
            matches.isEmpty() && nonMatches.isNotEmpty() -> (rangeSource as LocalRangeSource).getAccountRanges(panStr)
            else -> EmptyItems.instance
        }

        // Order is matching, then local, then non-matching ranges, and List equality below depends
        // on this order.
        val locals = CollectionUtils.plus(matches, CollectionUtils.plus(arrayRanges, nonMatches))

        // Update rangeState only if the final list differs from the current one
        val state = rangeState.value
        // While loading or after any change the brands are republished; an identical list leaves
        // the field untouched.
        if (state !is LoadedRanges || state.allRanges != locals) updateBrands(locals)
    }

    /**
     * Looks up account ranges for the BIN of [panStr]. Reuses [preprocessedRanges]
     * when they were stored for the same BIN; otherwise sets the loading state
     * and launches a new lookup.
     */
    fun startSearch(panStr: CardNumberInput) {
        // Clean-up residual job if present
        searchJob?.let {
            // Cancelling first keeps an older lookup from publishing over the result for the newer
            // input.
            it.cancel(null)
            searchJob = null
        }

        // Cached result is only usable for the same BIN
        val parse = panStr.bin
        // With no BIN the cache is never used and a new lookup always starts.
        val cardData = preprocessedRanges
            ?.takeIf { parse != null && it.second == parse }

        if (cardData != null) {
            filterRanges(cardData.third as List<AccountRange>, panStr)
            return
        }

        // Set the loading state
        brandsState.update(null, LoadingRanges.instance)

        // Launch the lookup task on the dispatcher
        val task = SuspendBlock(parse, this, panStr, null, 19)
        // Kept so the next call can cancel it.
        searchJob = CoroutineLaunchers.launchJob(coroutineScope, dispatcher, task, 2)
    }
}
