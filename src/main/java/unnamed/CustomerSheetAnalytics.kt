/*
 * Builds the analytics event sent when a CustomerSheet is initialised. The event name depends on
 * the customer mode. The parameters sum up the configuration in one nested "cs_config" map, where
 * most appearance entries are booleans that are true when a setting differs from its default.
 * Everything is read from the configuration on each call to analyticsParams.
 */
package unnamed

import com.stripe.android.customersheet.CustomerSheet
import com.stripe.android.paymentsheet.PaymentSheet.Appearance
import com.stripe.android.paymentsheet.PaymentSheet.CardBrandAcceptance
import com.stripe.android.paymentsheet.PaymentSheet.Colors
import com.stripe.android.paymentsheet.PaymentSheet.PrimaryButtonColors

internal class CustomerSheetAnalytics(
    val configuration: CustomerSheet.Configuration,
    customerMode: CustomerMode
) : ConnectionParams() {
    override val eventName: String

    init {
        // The when covers both CustomerMode values with no else branch, so a new mode has to be
        // given an event name here.
        eventName = when(customerMode) {
            CustomerMode.CustomerSession -> "cs_init_with_customer_session"
            CustomerMode.CustomerAdapter -> "cs_init_with_customer_adapter"
        }
    }

    override fun analyticsParams(): Map<String, Any?> {
        val googlePayEnabled = configuration.googlePayEnabled
        // Only whether the default billing details are filled out is reported, never their values.
        val defaultBillingDetails = configuration.defaultBillingDetails.isFilledOut

        val primaryButton = configuration.appearance.primaryButton
        // Each entry is true when the primary button is customised: colours differ from their
        // defaults, or a shape or font value is set at all.
        val primaryButtonParams = mapOf(
            "colorsLight" to (primaryButton.colorsLight != PrimaryButtonColors.defaultLight),
            "colorsDark" to (primaryButton.colorsDark != PrimaryButtonColors.defaultDark),
            "corner_radius" to (primaryButton.shape.cornerRadiusDp != null),
            "border_width" to (primaryButton.shape.borderStrokeWidthDp != null),
            "font" to (primaryButton.typography.fontResId != null)
        )

        val appearance = configuration.appearance

        val embeddedAppearance = appearance.embeddedAppearance
        // Only the boolean "style" entry affects usage. "row_style" is a String, so the
        // filterIsInstance<Boolean> check below drops it.
        val embeddedParams = mapOf(
            Pair("style", (embeddedAppearance.style != Appearance.Embedded.default.style)),
            Pair("row_style", when (embeddedAppearance.style) {
                is Appearance.Embedded.RowStyle.FloatingButton -> {
                    "floating_button"
                }
                is Appearance.Embedded.RowStyle.FlatWithRadio -> {
                    "flat_with_radio"
                }
                is Appearance.Embedded.RowStyle.FlatWithCheckmark -> {
                    "flat_with_checkmark"
                }
                is Appearance.Embedded.RowStyle.FlatWithDisclosure -> {
                    "flat_with_disclosure"
                }
            })
        )

        // The map is mutable because two more keys are added after it is built. Shapes and
        // typography are compared with ThemeDefaults rather than null.
        val appearanceParams = mutableMapOf<String, Any?>(
            "colorsLight" to (appearance.colorsLight != Colors.defaultLight),
            "colorsDark" to (appearance.colorsDark != Colors.defaultDark),
            "corner_radius" to (appearance.shapes.cornerRadiusDp != ThemeDefaults.shapes.cornerRadius),
            "border_width" to (appearance.shapes.borderStrokeWidthDp != ThemeDefaults.shapes.borderStrokeWidth),
            "font" to (appearance.typography.fontResId != null),
            "size_scale_factor" to (appearance.typography.sizeScaleFactor != ThemeDefaults.typography.fontSizeMultiplier),
            "primary_button" to primaryButtonParams
        )
        // The key is stored with a null value, so it is present rather than absent. The usage
        // check's filterIsInstance<Boolean> skips it and the nested primary_button map, which is
        // why primaryButtonParams and embeddedParams are scanned separately.
        appearanceParams["embedded_payment_element"] = null

        // true when any of the appearance settings differs from its default
        appearanceParams["usage"] = primaryButtonParams.values.filterIsInstance<Boolean>().contains(true)
                || appearanceParams.values.filterIsInstance<Boolean>().contains(true)
                || embeddedParams.values.filterIsInstance<Boolean>().contains(true)

        val allowsRemovalOfLastSavedPaymentMethod = configuration.allowsRemovalOfLastSavedPaymentMethod
        val paymentMethodOrder = configuration.paymentMethodOrder
        val billingDetailsCollectionConfiguration =
            configuration.billingDetailsCollectionConfiguration

        // attach_defaults is a boolean. The four field settings are recorded by the string in
        // their name property.
        val billingDetailsCollectionConfigurationParams = buildMap<String, Any> {
            put(
                "attach_defaults",
                billingDetailsCollectionConfiguration.attachDefaultsToPaymentMethod
            )
            put("name", billingDetailsCollectionConfiguration.name.name)
            put("email", billingDetailsCollectionConfiguration.email.name)
            put("phone", billingDetailsCollectionConfiguration.phone.name)
            put("address", billingDetailsCollectionConfiguration.address.name)

            // The key is left out entirely when no countries are allowed. Otherwise two countries
            // give "A,B", in the collection's iteration order.
            if (billingDetailsCollectionConfiguration.allowedBillingCountries.isNotEmpty()) {
                put(
                    "allowed_countries",
                    billingDetailsCollectionConfiguration.allowedBillingCountries.joinToString(
                        ","
                    )
                )
            }
        }

        // An empty list becomes null instead of an empty string. joinToString's default separator
        // makes two networks read "X, Y" by displayName.
        val preferredNetworks = configuration.preferredNetworks.takeIf { it.isNotEmpty() }
        val preferredNetworksValue = preferredNetworks?.joinToString { it.displayName }

        val cardBrandAcceptance = configuration.cardBrandAcceptance
        // True for every acceptance variant except All, meaning some card brands are filtered.
        val cardBrandAcceptanceFiltered = cardBrandAcceptance !is CardBrandAcceptance.All

        val opensCardScannerAutomaticallyEnabled = configuration.opensCardScannerAutomatically

        // payment_method_order is passed through unchanged, while the other values are the flags
        // and strings computed above.
        return mapOf(
            "cs_config" to mapOf(
                "google_pay_enabled" to googlePayEnabled,
                "default_billing_details" to defaultBillingDetails,
                "appearance" to appearanceParams,
                "allows_removal_of_last_saved_payment_method" to allowsRemovalOfLastSavedPaymentMethod,
                "payment_method_order" to paymentMethodOrder,
                "billing_details_collection_configuration" to billingDetailsCollectionConfigurationParams,
                "preferred_networks" to preferredNetworksValue,
                "card_brand_acceptance" to cardBrandAcceptanceFiltered,
                "open_card_scan_automatically_enabled" to opensCardScannerAutomaticallyEnabled
            )
        )
    }
}
