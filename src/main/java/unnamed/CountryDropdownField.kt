/*
 * Implements a dropdown controller whose fields mean different things depending on which
 * constructor set kind. The country constructor takes a per-locale country list from CountryCache,
 * building and caching it when the locale changes. It then keeps only the allowed codes and
 * derives code strings and display strings that line up by index. The options constructor splits
 * each config pair into two parallel lists. Each override tests only kind 0 against every other
 * kind, so the other kinds are read with the country field layout.
 */
package unnamed

import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryCode
import com.stripe.android.core.strings.IdentifierResolvableString
import com.stripe.android.core.strings.ResolvableString
import java.text.Collator
import java.util.Locale

/**
 * Holds one of three kinds of objects, chosen by [kind]:
 * 0 - a dropdown built from pairs of raw and display values,
 * 1 - a country dropdown,
 * 2 - a holder of six collaborators and an event flow.
 */
class CountryDropdownField : DropdownController {
    /**
     * Set to 0, 1 or 2 by the constructor that ran; every override below branches only on whether
     * it equals 0.
     */
    @JvmField
    val kind: Int

    /**
     * Field roles per kind. source is the pair list (0), the allowed-code set (1) or the store
     * (2). entries is the pair firsts (0) or the filtered Country list (1). values is the pair
     * seconds (0) or the country code strings (1). displayValues is the same list as entries (0)
     * or the display strings (1). extra holds the values list (0) or the mode (1). handler holds
     * the mode (0) or the label function (1).
     */
    @JvmField
    val source: Any?

    @JvmField
    val entries: Any?

    @JvmField
    val values: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val state: Any?

    @JvmField
    val labelText: Any?

    @JvmField
    val displayValues: Any?

    @JvmField
    val extra: Any?

    constructor(
        allowedCountries: Set<String>,
        labelFormatter: CountryFormatter?,
        displayFormatter: CountryFormatter?,
        stateHolder: Plugin?,
        defaultsMask: Int,
    ) {
        // Both formatters are kept in vars because bits of defaultsMask can replace them below.
        var displayFunction: Any? = displayFormatter
        var labelFunction: Any? = labelFormatter
        this.kind = 1
        var dropdownMode: Any? = DropdownDefaultMode.INSTANCE
        val locale = Locale.getDefault()
        // Each bit is tested on its own: a mask of 0x24 selects search mode and replaces only the
        // display function, keeping labelFormatter.
        if ((defaultsMask and 4) != 0) {
            dropdownMode = DropdownSearchMode(true)
        }
        if ((defaultsMask and 0x10) != 0) {
            labelFunction = FieldMapper(16)
        }
        if ((defaultsMask and 0x20) != 0) {
            displayFunction = FieldMapper(17)
        }
        this.source = allowedCountries
        this.extra = dropdownMode
        this.handler = labelFunction
        this.state = stateHolder
        // The label comes from a resource identifier and takes no format arguments.
        this.labelText = ResolvableStringFactory.identifierString(arrayOf<Any?>(), 2131886665)

        // The sorted country list is cached per locale: the locale's own country, followed by
        // the other countries sorted by the collator.
        val sortedCountries: Any?
        if (locale != CountryCache.cachedLocale) {
            // Each supported code becomes a Country named in the default locale's language through
            // Locale("", code).
            val countries = (CountryCache.supportedCodes as Iterable<*>).map { item ->
                val code = item as String
                Country(CountryCode.create(code), Locale("", code).getDisplayCountry(locale))
            }
            val collator = Collator.getInstance(locale)
            // The locale's own country goes first. listOfNotNull drops it when it is not among the
            // supported codes.
            val localCountry = countries.firstOrNull { it.code == CountryCode.create(locale.country) }
            // Every country except the locale's own is sorted by the collator below, so the order
            // follows the locale's rules rather than raw string order.
            val otherCountries = countries.filter { it.code != CountryCode.create(locale.country) }
            CountryCache.cachedCountries =
                listOfNotNull(localCountry) +
                    otherCountries.sortedWith(FunctionComparator(CollatorFunction(collator, 12), 1))
            // The locale is recorded only after the list is stored, so a later call with the same
            // locale takes the else branch and reuses the list.
            CountryCache.cachedLocale = locale
            sortedCountries = CountryCache.cachedCountries
        } else {
            sortedCountries = CountryCache.cachedCountries
        }

        // An empty allowed set keeps every country; {"US","CA"} keeps just those two, in cached
        // order.
        this.entries = (sortedCountries as Iterable<*>).filter { item ->
            val country = item as Country
            allowedCountries.isEmpty() || allowedCountries.contains(country.code.value)
        }
        // values[i] is the code string of entries[i]; the lookups below depend on this index
        // match.
        this.values = (entries as List<*>).map { (it as Country).code.value }
        @Suppress("UNCHECKED_CAST")
        val display = displayFunction as (Any?) -> Any?
        this.displayValues = (entries as List<*>).map { display.invoke(it) }
    }

    constructor(config: DropdownItemsConfig) {
        this.kind = 0
        this.source = config.options
        // entries[i] and values[i] come from the same pair, so both lists have the pair list's
        // length and order.
        this.entries = (source as Iterable<*>).map { (it as Pair2).first as String? }
        this.values = (source as List<*>).map { (it as Pair2).second as String? }
        this.handler = DropdownSearchMode(false)
        this.state = SemanticsKey.defaultPlugin
        this.labelText = ResolvableStringFactory.identifierString(arrayOf<Any?>(), config.labelResId)
        // displayValues and entries refer to the same list object, and extra and values do too.
        this.displayValues = entries as ArrayList<*>
        this.extra = values
    }

    constructor(
        store: StateStore?,
        dispatcher: EventDispatcher?,
        callbacks: EventCallbacks?,
        runner: WorkRunner?,
        coroutineConfig: CoroutineConfig?,
        scopeHolder: ScopeHolder,
    ) {
        this.kind = 2
        this.source = store
        this.entries = dispatcher
        this.values = callbacks
        this.displayValues = runner
        this.extra = coroutineConfig
        this.handler = scopeHolder
        // The mutable flow is kept in state, and labelText wraps that same flow in ReadOnlyFlow.
        this.state = FlowFactory.mutableFlow(0, 7, null)
        this.labelText = ReadOnlyFlow(state as MutableFlow)
    }

    override fun getLabel(): ResolvableString {
        return when (kind) {
            0 -> labelText as IdentifierResolvableString
            else -> labelText as IdentifierResolvableString
        }
    }

    /**
     * Kind 0 keeps its mode in handler, while the country layout keeps it in extra.
     */
    override fun getMode(): DropdownMode? {
        return when (kind) {
            0 -> handler as DropdownSearchMode?
            else -> extra as DropdownMode?
        }
    }

    override fun findValueForDisplay(search: String): String? {
        when (kind) {
            0 -> {
                // Takes the first pair whose first or second equals search, ignoring case, and
                // returns that pair's second. With pairs ("a","Alpha") and ("b","Beta"), "BETA"
                // gives "Beta".
                val matchedPair = (source as List<*>).firstOrNull { item ->
                    val pair = item as Pair2
                    (pair.first as String?).equals(search, true) ||
                        (pair.second as String?).equals(search, true)
                } as Pair2?
                val value = matchedPair?.second as String?
                if (value != null) {
                    return value
                }
                // With no match it falls back to the first second ("Alpha" above); an empty list
                // makes this index lookup throw.
                return (values as ArrayList<*>)[0] as String?
            }

            else -> {
                val localDisplayItems = displayValues as ArrayList<*>
                // Matches on code or name, ignoring case. With entries [US, CA], "ca" gives index
                // 1 and returns displayValues[1].
                val index = (entries as ArrayList<*>).indexOfFirst { item ->
                    val country = item as Country
                    country.code.value.equals(search, true) || country.name.equals(search, true)
                }
                // A miss gives index -1, so getOrNull yields null; the first display string is
                // used instead, or "" when there are no countries.
                return localDisplayItems.getOrNull(index) as String?
                    ?: localDisplayItems.firstOrNull() as String?
                    ?: ""
            }
        }
    }

    override fun getStateHolder(): Plugin? {
        return when (kind) {
            // Both branches return state, and kind 0 casts it as PluginOption.
            0 -> state as PluginOption?
            else -> state as Plugin?
        }
    }

    override fun getItemLabel(index: Int): String? {
        when (kind) {
            // Kind 0 indexes values directly, so an index outside the list throws.
            0 -> return (values as ArrayList<*>)[index] as String?
            else -> {
                // An index outside the list, or a null result from the label function, both give
                // "".
                val country = (entries as ArrayList<*>).getOrNull(index) as Country?
                if (country != null) {
                    @Suppress("UNCHECKED_CAST")
                    val label = (handler as (Any?) -> Any?).invoke(country) as String?
                    if (label != null) {
                        return label
                    }
                }
                return ""
            }
        }
    }

    override fun isEditable(): Boolean = false

    override fun getItems(): ArrayList<*>? {
        return when (kind) {
            // Kind 0 returns the pair seconds through extra; otherwise it returns the formatted
            // display strings.
            0 -> extra as ArrayList<*>?
            else -> displayValues as ArrayList<*>?
        }
    }

    override fun getRawItems(): List<*>? {
        return when (kind) {
            // Kind 0 returns the pair firsts; otherwise it returns the country code strings.
            0 -> displayValues as ArrayList<*>?
            else -> values as ArrayList<*>?
        }
    }
}
