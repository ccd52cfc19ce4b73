/*
 * Builds a PaymentSheetState for one payment method type. It combines intent and customer data
 * from PaymentMethodMetadata with the callbacks and flags from PaymentSheetStateInput.
 * fromMetadata is a single pure mapping call, with no shared state and no call order to respect.
 * Link is the only type whose code changes the result, through the save rule and the Link flag.
 */
package unnamed

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod

abstract class PaymentSheetStateFactory {
    companion object {
        /**
         * Static on the JVM, so Java callers can reach it without going through the companion
         * object.
         */
        @JvmStatic
        fun fromMetadata(
            metadata: PaymentMethodMetadata,
            paymentMethodType: String,
            config: PaymentSheetStateInput
        ): PaymentSheetState {

            // hasIntentToSave needs SaveForFutureUseRules to allow saving and the type not to be
            // Link. For the Link code, the && makes it false whatever the rules return. A missing
            // customerMetadata passes a null saveConsent, sets hasCustomerConfiguration false and
            // makes isPaymentMethodDefaultConfigEnabled false. hasPaymentMethodIntent is true only
            // when stripeIntent is a PaymentIntent, and id is always "payment_element".
            return PaymentSheetState(
                hasIntentToSave = SaveForFutureUseRules.isAllowed(
                    paymentMethodType = paymentMethodType,
                    isSaveForFutureUseInitialValue = metadata.customerMetadata?.saveConsent,
                    stripeIntent = metadata.stripeIntent,
                    hasCustomerConfiguration = metadata.customerMetadata != null
                ) && (paymentMethodType != PaymentMethod.Type.Link.code),

                isLinkPaymentMethod = paymentMethodType == PaymentMethod.Type.Link.code,
                linkMode = metadata.linkMode,
                id = "payment_element",
                onBehalfOf = metadata.onBehalfOf,
                state = config.state,
                hasPaymentMethodIntent = metadata.stripeIntent is PaymentIntent,
                actionTypeId = metadata.stripeIntent.id,
                clientSecret = metadata.stripeIntent.clientSecret,
                performBulkAction = config.performBulkAction,
                startTextLayoutRequest = config.startTextLayoutRequest,
                onRequestExternalDismissWithError = config.onRequestExternalDismissWithError,
                performDeleteAction = config.performDeleteAction,
                onStateChangeAction = config.onStateChangeAction,
                onErrorAction = config.onErrorAction,
                performHiddenAction = config.performHiddenAction,
                resizeAction = config.resizeAction,
                selfieSegmentationAction = config.selfieSegmentationAction,
                linkSignupOptInFeatureEnabled = config.linkSignupOptInFeatureEnabled,
                forcePaymentMethodSave = metadata.paymentMethodIncentive,
                isPaymentMethodDefaultConfigEnabled = metadata.customerMetadata?.isPaymentMethodSetAsDefaultEnabled
                    ?: false,
                financialConnectionsAvailability = metadata.financialConnectionsAvailability,
                customerPaymentInfo = config.customerPaymentInfo,
                compactLabel = config.compactLabel,
                sellerBusinessName = metadata.sellerBusinessName,
                forceSetupFutureUseBehaviorAndNewMandate = metadata.forceSetupFutureUseBehaviorAndNewMandate,
                clientAttributionMetadata = metadata.clientAttributionMetadata,
                apiConfiguration = metadata.apiConfiguration,
            )
        }
    }
}
