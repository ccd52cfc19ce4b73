/*
 * Drives a phone-number field: a country dropdown picks a formatter, typed text is filtered
 * through that formatter, and derived flows combine text, country, focus and error into what the
 * field shows and how it validates. Properties initialise in declaration order, and the init block
 * reads textFlow, fieldDelegate and configFlow, so those declarations must stay above it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composable
import com.stripe.android.uicore.elements.IdentifierSpec as FormFieldId
import com.stripe.android.uicore.elements.FormElement
import unnamed.PhoneFieldFunctions as DispatchHolder
import unnamed.PhoneFieldFunctions as FormFieldControllerKt
import unnamed.PhoneFieldFunctions as AttestationHolder
import unnamed.PhoneFieldFunctions as UpdateHolder
import unnamed.PhoneFieldFunctions as ComposableHolder
import com.stripe.android.uicore.elements.CountryConfig
import com.stripe.android.uicore.elements.DropdownFieldController as TextSink
import com.stripe.android.uicore.elements.PhoneNumberFormatter as FieldConfig
import androidx.compose.ui.Modifier as UiModifier
import java.util.Locale
private typealias ConfigField = com.stripe.android.uicore.utils.FlowToStateFlow<Any?>

class FormFieldController(
    @JvmField val initialValue: String?,
    initialStateValidation: String?,
    validityMap: Set<Any?>?,
    @JvmField val allowsEdit: Boolean,
    @JvmField val isReadOnly: Boolean,
) : InputController, ComposableField {
    // A constant flow holding the resolved title string, which never changes after construction.
    @JvmField
    val titleState: EntryChildren =
        AbstractFlow.constant(
            StringResources.resolve(
                arrayOf<Any>(),
                2131886681,
            ),
        )
    // Starts at initialValue and is rewritten only by onRawValueChange, with filtered input.
    @JvmField
    val textState: MutableValueFlow = MutableFlows.create(initialValue)
    @JvmField
    val textFlow: EntryChildren = EntryChildren(textState)
    @JvmField
    val errorState: MutableValueFlow = MutableFlows.create(false)
    // Starts false and, together with errorState, feeds validationFlow.
    @JvmField
    val focusState: MutableValueFlow = MutableFlows.create(false)
    // The allowed country codes come from validityMap, with null treated as an empty set. Both
    // country label functions are PhoneFieldFunctions lambdas.
    @JvmField
    val fieldsCollection =
        CountryConfig(
            validityMap as Set<String>? ?: emptySet(),
            Locale.getDefault(),
            true,
            false,
            DispatchHolder(1) as (com.stripe.android.core.model.Country) -> String,
            DispatchHolder(4) as (com.stripe.android.core.model.Country) -> String,
        )
    // initialStateValidation is passed to the dropdown as its starting selection, and the
    // dropdown's selectedIndex drives configFlow.
    @JvmField
    val fieldDelegate = TextSink(
        fieldsCollection,
        initialStateValidation,
    )
    @JvmField
    val configFlow: ConfigField =
        AbstractFlow.map(
            fieldDelegate.selectedIndex,
            FormFieldControllerKt(
                this,
                0,
            ),
        )
    @JvmField
    val filledState: ConfigField

    @JvmField
    val displayFlow: ConfigField

    @JvmField
    val validationFlow: ConfigField

    init {
        // combinedText pairs the text with a second mapping of the selected index. filledState and
        // validationFlow derive from it, and displayFlow also draws on combinedConfig.
        val combinedText =
            AbstractFlow.combineStates(
                textFlow,
                AbstractFlow.map(
                    fieldDelegate.selectedIndex,
                    FormFieldControllerKt(
                        this,
                        1,
                    ),
                ),
                AttestationHolder(this, 7),
            )
        val combinedConfig =
            AbstractFlow.combineStates(
                textFlow,
                configFlow,
                UpdateHolder(1, 0.toByte()),
            )
        filledState = AbstractFlow.map(combinedText, DispatchHolder(5))
        displayFlow = AbstractFlow.combineStates(combinedConfig, filledState, UpdateHolder(2, 0.toByte()))
        validationFlow =
            AbstractFlow.combineThree(
                ComposableHolder(27),
                combinedText,
                focusState,
                errorState,
            )
    }

    @JvmField
    val trailingFlow: ConfigField =
        AbstractFlow.map(configFlow, DispatchHolder(2))

    @JvmField
    val formatFlow: ConfigField =
        AbstractFlow.map(configFlow, DispatchHolder(3))

    // Only errorState changes here; validationFlow picks the change up through its combination.
    override fun setErrorState(value: Boolean) {
        FlowUpdates.setValue(value, errorState, null)
    }

    override fun isEnabled(): Boolean = true

    override fun currentValidation(): ReadableFlow = validationFlow

    override fun currentDisplay(): ReadableFlow = displayFlow

    @Composable
    override fun RenderField(
        index: Boolean,
        modifier: FormElement,
        theme: UiModifier,
        state: Set<Any?>?,
        imeAction: FormFieldId?,
    ) {
        // The last argument is 7 when imeAction equals the element's identifier and 6 otherwise.
        // The parameter named modifier is the form element, and theme is the UI modifier.
        FieldRenderer.FieldSection(
            index,
            this,
            theme,
            null,
            false,
            false,
            null,
            if (imeAction != modifier.identifier) 6 else 7,
        )
    }

    // A null raw value is filtered as an empty string. The formatter selected at call time decides
    // what is stored.
    override fun onRawValueChange(rawValue: String?) {
        val invoke =
            (configFlow.value as FieldConfig).userInputFilter(rawValue ?: "")
        FlowUpdates.setValue(invoke, textState, null)
    }

    fun describeValue(): String = (configFlow.value as FieldConfig).countryCode
}
