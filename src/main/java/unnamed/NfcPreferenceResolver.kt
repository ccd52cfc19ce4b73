/*
 * Decides whether card scanning should prefer NFC for the given payment metadata. It reads the NFC
 * adapter held by nfcHolder. When an experiment assignment exists, it logs an exposure event. It
 * returns a preference only when scanning is enabled in the metadata and the adapter exists and is
 * enabled.
 */
package unnamed

import android.nfc.NfcAdapter
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.analytics.EventReporter

class NfcPreferenceResolver(
    config: DeviceSettings,
    nfcHolder: CallbackHolder,
    eventSink: FlowConfig,
    mode: EventReporter.Mode,
    handler: TypedHandler,
) : PreferenceResolver {
    val config: DeviceSettings
    val nfcHolder: CallbackHolder
    val eventSink: FlowConfig
    val mode: EventReporter.Mode
    override fun resolveNfcPreference(paymentMethodMetadata: PaymentMethodMetadata): PreferenceResult {
        var isSystemEnabled: Boolean
        if (paymentMethodMetadata.isNfcScanningEnabled) {
            val nfcAdapter = nfcHolder.target as NfcAdapter?
            val isNfcEnabled = nfcAdapter != null && nfcAdapter.isEnabled
            // This combined flag only feeds the logged event; the returned result depends on
            // isNfcEnabled alone.
            isSystemEnabled = config.isDevelopmentSettingsEnabled() && isNfcEnabled
            val assignments = paymentMethodMetadata.experimentsData?.experimentAssignments
            val experimentAssignment = assignments?.get(ExperimentKey.OCS_MOBILE_NFC_SCANNING_FEATURE_HOLDBACK) as String?
            if (experimentAssignment != null) {
                val experimentsData = paymentMethodMetadata.experimentsData
                if (experimentsData != null) {
                    val event = OcsMobileNfcScanningFeatureHoldback(experimentsData, experimentAssignment, isSystemEnabled, paymentMethodMetadata, mode)
                    (eventSink as AnalyticsReporter).logEvent(event)
                }
            }
            // "treatment" forces NFC; no assignment uses the metadata's own preference; any other
            // assignment string falls through to None.
            if (isNfcEnabled) {
                when (experimentAssignment) {
                    "treatment" -> return PreferenceResult.Prefer(true)
                    null -> return PreferenceResult.Prefer(paymentMethodMetadata.preferNfcOverCameraScan)
                }
            }
        }
        return PreferenceResult.None
    }
    init {
        this.config = config
        this.nfcHolder = nfcHolder
        this.eventSink = eventSink
        this.mode = mode
    }
}
