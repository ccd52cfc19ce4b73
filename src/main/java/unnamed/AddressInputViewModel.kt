/*
 * Backs an address entry screen. The constructor drops any configured billing or shipping address
 * whose country is not allowed, turns what is left into initial form values and observable states,
 * and builds an autocomplete controller only when a places client is supplied. The autocomplete
 * callbacks (query change, prediction selection, pause, resume, retry, clear) are forwarded to
 * that controller and do nothing without it. submit either hands work to the controller or sends
 * the completed form entries to the event sink. submitAddress reports the entered details and
 * launches a task, but only while the coordinator's current screen is the input screen.
 */
package unnamed

import com.stripe.android.model.Address
import com.stripe.android.paymentsheet.PaymentSheet.Address as PaymentSheetAddress
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract.Args
import com.stripe.android.paymentsheet.addresselement.AddressLauncher.Configuration
import androidx.lifecycle.ViewModel as ViewModelInstance
import androidx.compose.runtime.MutableState
import kotlin.Pair as KeyValuePair
import kotlinx.coroutines.flow.StateFlow as ValueFlow
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator as FieldUpdate
import com.stripe.android.uicore.elements.IdentifierSpec as FormFieldId
import unnamed.EventSink
import com.stripe.android.uicore.forms.FormFieldEntry as FieldEntry



/**
 * All state is built once in init, so the order of assignments there matters: later fields read
 * earlier ones. addressState seeds the form's initial values, and autocompleteConfig must exist
 * before the controller is built.
 */
class AddressInputViewModel(
    val args: Args,
    val fieldUpdate: FieldUpdate,
    val coordinator: com.stripe.android.paymentsheet.addresselement.h,
    val reporter: AddressReporter,
    googlePlacesClient: PlacesClient?,
    val options: AddressOptions,
) : ViewModelInstance(), AutocompleteInteractor {
    /**
     * Receiver for manual-entry results; it stays null until setEventSink runs, and submit drops
     * its event while it is null.
     */
    var eventSink: EventSink? = null
    /**
     * Field values for the configured billing address, or null when none is configured or its
     * country is not allowed.
     */
    val billingFieldValues: LinkedHashMap<*, *>?
    val checkboxState: MutableState
    /**
     * Shipping field values, kept only when they differ from billingFieldValues; equal values are
     * stored as null.
     */
    var shippingFieldValues: LinkedHashMap<*, *>?
    val checkboxStateFlow: EntryChildren
    /**
     * Holds the allowed shipping details if present, otherwise the allowed billing details,
     * otherwise null.
     */
    val addressState: MutableState
    val autocompleteConfig: AutocompleteConfig
    /**
     * Null when no places client was passed in; every autocomplete operation then does nothing.
     */
    val autocompleteController: AutocompleteController?
    val autocompleteState: Any
    val formController: com.stripe.android.paymentsheet.addresselement.k
    val navigationFlow: ConfigField
    /**
     * Starts as null and is reset to null on each submission attempt made from the input screen.
     */
    val errorState: MutableState
    val errorStateFlow: EntryChildren
    /**
     * Starts false and is overwritten at the end of init by the shipping address's
     * isCheckboxSelected when that is non-null; checkboxCheckedFlow is the same object.
     */
    val checkboxChecked: MutableState
    val checkboxCheckedFlow: MutableState

    init {
        val fieldMapper = com.stripe.android.paymentsheet.addresselement.l(args.config)
        val billingAddress = args.config?.billingAddress
        // Billing fields are repackaged as AddressDetails so that the same country filter applies
        // to them as to shipping.
        val billingDetails: AddressDetails? = if (billingAddress != null) {
            filterAllowedCountry(AddressDetails(billingAddress.name, billingAddress.address, billingAddress.phone))
        } else {
            null
        }
        billingFieldValues = if (billingDetails != null) fieldMapper.a(billingDetails) else null

        val shippingAddress = args.config?.address
        val shippingDetails: AddressDetails? =
            if (shippingAddress != null) filterAllowedCountry(shippingAddress) else null
        val shippingValues: LinkedHashMap<*, *>? =
            if (shippingDetails != null) fieldMapper.a(shippingDetails) else null
        // Also true when both are null, for example when no addresses are configured.
        val sameValues = billingFieldValues == shippingValues

        // The checkbox is offered only when the billing country is allowed
        val configuration: Configuration? = args.config
        // The checkbox needs both a configuration and billing values, and a billing address with
        // no country counts as allowed. An empty allowedCountries set falls back to
        // AutocompleteLauncher.fallbackCountries, the same as in filterAllowedCountry.
        val showCheckbox: Boolean = if (configuration != null && billingFieldValues != null) {
            val country = billingDetails?.address?.country
            if (country != null) {
                var allowed: Set<String>? = configuration.allowedCountries
                if (allowed!!.isEmpty()) {
                    allowed = null
                }
                (allowed ?: AutocompleteLauncher.fallbackCountries).contains(country)
            } else {
                true
            }
        } else {
            false
        }
        // When the checkbox is shown, its flag is true if billing values exist and no shipping
        // address was given, or if both give equal values. Example: billing set and shipping
        // absent gives true; billing and shipping different gives false.
        checkboxState = StateFlows.create(
            if (showCheckbox) CheckboxVisible(billingFieldValues != null && shippingValues == null || sameValues)
            else CheckboxHidden.INSTANCE
        )
        // This runs after sameValues has set the checkbox flag, so identical shipping values are
        // dropped only from storage.
        shippingFieldValues = if (sameValues) null else shippingValues
        checkboxStateFlow = EntryChildren(checkboxState)
        addressState = StateFlows.create(shippingDetails ?: billingDetails)

        val apiKey = args.config?.googlePlacesApiKey
        var countries: Set<*>? = args.config?.autocompleteCountries
        val hostedConfiguration: Configuration? = args.config
        // With hosted autocomplete on and the default country set configured, the hosted set
        // replaces it; a missing set becomes an empty set.
        if (hostedConfiguration != null && hostedConfiguration.useStripeHostedAutocomplete &&
            countries == AutocompleteCountries.DEFAULT
        ) {
            countries = AutocompleteCountries.HOSTED
        } else if (countries == null) {
            countries = EmptySetHolder.instance
        }
        val useHosted = args.config?.useStripeHostedAutocomplete == true
        autocompleteConfig = AutocompleteConfig(apiKey, countries, useHosted, 4)
        // Built only when a places client is given; it reads autocompleteConfig, which is assigned
        // just above.
        autocompleteController = if (googlePlacesClient != null) {
            AutocompleteController(googlePlacesClient, autocompleteConfig, ViewModelScopes.scopeOf(this), IndexedCallback(this, 9))
        } else {
            null
        }
        autocompleteState = autocompleteController?.stateFlow ?: StateFlows.create(EmptyResults.INSTANCE)

        // Initial form values come from addressState: shipping if allowed, else billing, else an
        // empty map.
        val currentAddress = addressState.value as AddressDetails?
        val initialValues: Map<*, *> =
            if (currentAddress != null) AddressMaps.toFieldMap(currentAddress, null) else EmptyMapHolder.instance
        formController = com.stripe.android.paymentsheet.addresselement.k(initialValues, args.config, this)
        navigationFlow = Flows.map(coordinator.b, IndexedMapper(17))
        errorState = StateFlows.create(null)
        errorStateFlow = EntryChildren(errorState)
        checkboxChecked = StateFlows.create(false)
        checkboxCheckedFlow = checkboxChecked
        // Three tasks are started in this view model's scope; they differ only in their index
        // argument.
        Launcher.launch(ViewModelScopes.scopeOf(this), null, AddressViewModelTask(this, null, 0), 3)
        Launcher.launch(ViewModelScopes.scopeOf(this), null, AddressViewModelTask(this, null, 1), 3)
        Launcher.launch(ViewModelScopes.scopeOf(this), null, AddressViewModelTask(this, null, 2), 3)
        // This runs after the tasks are launched and copies the shipping address's stored checkbox
        // choice into checkboxChecked.
        if (shippingDetails != null) {
            val checkboxSelected = shippingDetails.isCheckboxSelected
            if (checkboxSelected != null) {
                checkboxCheckedFlow.updateState(null, checkboxSelected)
            }
        }
    }

    /**
     * Queries are ignored when autocomplete is disabled in the config; otherwise each change
     * launches a new task that carries the query.
     */
    override fun onQueryChanged(query: String) {
        if (autocompleteConfig.isDisabled) {
            return
        }
        Launcher.launch(ViewModelScopes.scopeOf(this), null, QueryTask(this, query, null, 23), 3)
    }

    /**
     * The job runs in the controller's own scope and is then handed back to the controller in a
     * SearchJobEvent. Without a controller the selection is dropped.
     */
    override fun onPredictionSelected(placeId: String) {
        val controller = autocompleteController
        if (controller != null) {
            val job = Launcher.launch(controller.scope, null, SelectionTask(controller, placeId, null, 9), 3)
            controller.dispatch(SearchJobEvent(job))
        }
    }

    /**
     * Marks the controller as paused and replaces its shown results with empty ones; resume clears
     * the flag and may restart a search.
     */
    override fun pause() {
        val controller = autocompleteController
        if (controller != null) {
            controller.paused = true
            controller.resultState.updateState(null, EmptyResults.INSTANCE)
        }
    }

    /**
     * Only the address part of the controller's selected place is filled in; name and phone keep
     * their defaults. Returns null when there is no controller or no selection.
     */
    fun selectedAddressDetails(): AddressDetails? {
        val controller = autocompleteController
        if (controller != null) {
            val selected: Address? = controller.selectedAddress
            if (selected != null) {
                return AddressDetails(
                    address = PaymentSheetAddress(
                        selected.city, selected.country, selected.line1, selected.line2,
                        selected.postalCode, selected.state
                    )
                )
            }
        }
        return null
    }

    /**
     * Nothing happens unless the coordinator's current screen value equals InputScreen. With a
     * null values map, each element of the form controller's collection is cast to FieldController
     * and told to validate. Otherwise, if the coordinator check with CompletedResult passes, the
     * entered details and the autocomplete selection are reported and a task is launched with
     * both.
     */
    fun submitAddress(values: Map<*, *>?, checked: Boolean) {
        val coordinator = this.coordinator
        val value = (coordinator.b.c as MutableState).value
        val screen = InputScreen.INSTANCE
        if (value == screen) {
            // Clears any earlier error before the new attempt.
            errorState.value = null
            if (values == null) {
                val iterator = formController.d.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as FieldController).onValidate(true)
                }
            } else if (coordinator.a.i(screen, CompletedResult.INSTANCE)) {
                // A missing entry gives a null component instead of failing.
                val name = (values[FormFieldId.Name] as FieldEntry?)?.value
                val city = (values[FormFieldId.City] as FieldEntry?)?.value
                val country = (values[FormFieldId.Country] as FieldEntry?)?.value
                val line1 = (values[FormFieldId.Line1] as FieldEntry?)?.value
                val line2 = (values[FormFieldId.Line2] as FieldEntry?)?.value
                val postalCode = (values[FormFieldId.PostalCode] as FieldEntry?)?.value
                val state = (values[FormFieldId.State] as FieldEntry?)?.value
                val address = PaymentSheetAddress(city, country, line1, line2, postalCode, state)
                val phone = (values[FormFieldId.Phone] as FieldEntry?)?.value
                val details = AddressDetails(name, address, phone, checked)
                val previous = selectedAddressDetails()
                reporter.reportCompleted(details, previous)
                Launcher.launch(ViewModelScopes.scopeOf(this), null, SelectionTask(this, details, previous, null, 12), 3)
                return
            }
        }
    }

    override fun setEventSink(sink: EventSink) {
        eventSink = sink
    }

    /**
     * Casts autocompleteState, which holds either the controller's flow or the empty-results
     * state.
     */
    override fun resultFlow(): ValueFlow {
        return autocompleteState as ValueFlow
    }

    /**
     * Reads the form's current entries as pairs of field id and entry, and keeps only the complete
     * ones, so incomplete fields come out as null. For example, a complete city with a half-typed
     * postal code gives an address with city set and postalCode null.
     */
    fun collectFormDetails(): AddressDetails {
        val entries = formController.c.k().r.g.invoke() as Iterable<*>
        val completed = ArrayList<Any?>()
        for (entry in entries) {
            if (((entry as KeyValuePair).second as FieldEntry).isComplete) {
                completed.add(entry)
            }
        }
        val values = CommonUtils.toMap(completed)
        val name = (values[FormFieldId.Name] as FieldEntry?)?.value
        val city = (values[FormFieldId.City] as FieldEntry?)?.value
        val country = (values[FormFieldId.Country] as FieldEntry?)?.value
        val line1 = (values[FormFieldId.Line1] as FieldEntry?)?.value
        val line2 = (values[FormFieldId.Line2] as FieldEntry?)?.value
        val postalCode = (values[FormFieldId.PostalCode] as FieldEntry?)?.value
        val state = (values[FormFieldId.State] as FieldEntry?)?.value
        val address = PaymentSheetAddress(city, country, line1, line2, postalCode, state)
        val phone = (values[FormFieldId.Phone] as FieldEntry?)?.value
        return AddressDetails(name, address, phone)
    }

    /**
     * Does nothing without a controller.
     */
    override fun clearQuery() {
        autocompleteController?.clear()
    }

    /**
     * Clearing the pause flag is not always enough. If there is no search job, or it is no longer
     * active, the stored query and country are passed back to startSearch, which only happens when
     * both are non-null.
     */
    override fun resume() {
        val controller = autocompleteController
        if (controller != null) {
            controller.paused = false
            val job = controller.searchJob
            if (job == null || !job.isActive()) {
                val query = controller.queryFlow
                if (query != null) {
                    val country = controller.countryFlow
                    if (country != null) {
                        controller.startSearch(query, country)
                    }
                }
            }
        }
    }

    /**
     * Without a controller both flows are ignored.
     */
    override fun bindQueries(query: ConfigField?, country: ConfigField) {
        autocompleteController?.startSearch(query, country)
    }

    /**
     * With a controller, submission is left entirely to it. Otherwise the complete form entries
     * are turned into a field map and sent to the event sink as a ManualAddressEvent.
     */
    override fun submit() {
        val controller = autocompleteController
        if (controller != null) {
            controller.submit()
            return
        }
        val values = AddressMaps.toFieldMap(collectFormDetails(), null)
        eventSink?.invoke(ManualAddressEvent(values))
    }

    /** Returns [details] unless its country is outside the allowed countries. */
    fun filterAllowedCountry(details: AddressDetails): AddressDetails? {
        // An empty allowedCountries set is treated like a missing one, so both fall back to
        // AutocompleteLauncher.fallbackCountries. Details with no country are kept. Example:
        // allowed {US} keeps a US address or one with no country, and drops a CA address.
        val configuration: Configuration? = args.config
        var allowed: Set<String>? = null
        if (configuration != null) {
            allowed = configuration.allowedCountries
            if (allowed != null && allowed.isEmpty()) {
                allowed = null
            }
        }
        val countries = allowed ?: AutocompleteLauncher.fallbackCountries
        val country = details.address?.country
        if (country != null && !countries.contains(country)) {
            return null
        }
        return details
    }

    override fun config(): AutocompleteConfig {
        return autocompleteConfig
    }

    /**
     * Does nothing without a controller.
     */
    override fun retry() {
        autocompleteController?.retry()
    }
}
