/*
 * Builds the analytics event for the OCS mobile NFC scanning holdback experiment from the
 * experiment's arbId and group, with the parameters from buildParams plus four string flags read
 * from the payment method metadata.
 */
package unnamed

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ElementsSession
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.core.networking.AnalyticsEvent

/**
 * has_default_billing_details is "true" only when default billing details exist and are filled
 * out; a null value reports "false".
 */
internal data class OcsMobileNfcScanningFeatureHoldback(val experimentsData: ElementsSession.ExperimentsData, override val group: String, val canUseNfcScanner: Boolean, val metadata: PaymentMethodMetadata, val mode: EventReporter.Mode) : AnalyticsEvent(
	ExperimentName.OCS_MOBILE_NFC_SCANNING_FEATURE_HOLDBACK,
	experimentsData.arbId,
	buildParams(metadata, mode) + mapOf(
		"can_use_nfc_scanning" to canUseNfcScanner.toString(),
		"has_default_billing_details" to (metadata.defaultBillingDetails?.isFilledOut() == true).toString(),
		"billing_address_collection" to when (metadata.billingDetailsCollectionConfiguration.address.ordinal) {
			/**
			 * The address setting is mapped by ordinal position, so reordering that enum changes
			 * the label sent; ordinal 0 gives min, 1 gives none, 2 gives full, and any other
			 * ordinal throws.
			 */
			0 -> "min"
			1 -> "none"
			2 -> "full"
			else -> throw NoWhenBranchMatchedException()
		},
		"requires_contact_info_collection" to (
			metadata.billingDetailsCollectionConfiguration.collectsName ||
				metadata.billingDetailsCollectionConfiguration.collectsPhone ||
				metadata.billingDetailsCollectionConfiguration.collectsEmail
			).toString(),
	),
)
