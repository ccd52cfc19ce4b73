/*
 * Chooses and builds the confirmation interceptor for a given integration type. Each injected
 * source exposes a delegate whose providers are resolved with get() only inside the branch that
 * uses them. Customer sheet, crypto onramp and standalone Link integrations raise an
 * IllegalStateException through error. Deferred-intent integrations first ask the intent factory
 * whether the required callback or handler is present. Intent-first and checkout-session
 * integrations build an interceptor directly from their metadata and the resolved dependencies.
 */
package unnamed

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata
import com.stripe.android.model.ClientAttributionMetadata

/**
 * Creates the confirmation interceptor that matches the given integration.
 */
class IntentConfirmationInterceptor(
    val intentFactory: ConfirmationRepository,
    val paymentMethodFactory: ConfirmationOptions,
    val confirmationTokenFactory: ConfirmationSource,
    val confirmationTokenHandler: ConfirmationTokenSource,
    val sharedPaymentTokenHandler: SharedPaymentTokenSource,
    val checkoutSessionFactory: CheckoutSessionSource,
) : ClientSessionRequester {
    override suspend fun requestClientSession(
        integrationMetadata: IntegrationMetadata,
        customerMetadata: CustomerMetadata,
        clientAttributionMetadata: ClientAttributionMetadata,
        allowsManualConfirmation: Boolean,
    ): ConfirmationInterceptor? {
        // The three deferred branches differ only in the found and missing events, the type named
        // in the message, the CallbackLookup selector and the source whose providers are resolved.
        return when (integrationMetadata) {
            is IntegrationMetadata.CustomerSheet -> {
                // error throws IllegalStateException with this message, so these integrations
                // never receive an interceptor from this class.
                error("CustomerSheet not supported by default confirmation interceptor!")
            }

            IntegrationMetadata.CryptoOnramp,
            IntegrationMetadata.StandaloneLink -> {
                error("No intent confirmation interceptor for CryptoOnramp or StandaloneLink.")
            }

            is IntegrationMetadata.DeferredIntent.WithConfirmationToken -> {
                val intentConfiguration = integrationMetadata.intentConfiguration
                // A non-null result means the create-intent callback is missing; the message is
                // built from the callback interface's simple name, and allowsManualConfirmation is
                // forwarded unchanged.
                val deferredIntentCallbackNotFound = intentFactory.preconditionCallbackProvided(
                    CallbackFoundEvent.FOUND_CREATE_INTENT_WITH_CONFIRMATION_TOKEN_CALLBACK_WHILE_POLLING,
                    CallbackMissingEvent.CREATE_INTENT_CALLBACK_NULL,
                    ConfirmationTokenIntentCallback::class.java.simpleName +
                        " must be implemented when using IntentConfiguration!",
                    "deferredIntentCallbackNotFound",
                    allowsManualConfirmation,
                    CallbackLookup(intentFactory, 1),
                )

                // A missing callback is handed to CrashReporter.throwEmpty; the null return
                // applies only if that call comes back.
                if (deferredIntentCallbackNotFound != null) {
                    CrashReporter.throwEmpty()
                    return null
                }

                val dependencies = confirmationTokenHandler.delegate
                dependencies.contextProvider.get()
                dependencies.repositoryProvider.get()
                dependencies.requestOptionsProvider.get()
                dependencies.handlerProvider.get()
                // The dependencies are resolved, but no interceptor is built for this integration.
                throw NullPointerException()
            }

            is IntegrationMetadata.DeferredIntent.WithPaymentMethod -> {
                val intentConfiguration = integrationMetadata.intentConfiguration
                // Same check as the confirmation-token branch, but for the intent creation
                // callback, with its own found event and lookup selector 2.
                val deferredIntentCallbackNotFound = intentFactory.preconditionCallbackProvided(
                    CallbackFoundEvent.FOUND_CREATE_INTENT_CALLBACK_WHILE_POLLING,
                    CallbackMissingEvent.CREATE_INTENT_CALLBACK_NULL,
                    IntentCreationCallback::class.java.simpleName +
                        " must be implemented when using IntentConfiguration!",
                    "deferredIntentCallbackNotFound",
                    allowsManualConfirmation,
                    CallbackLookup(intentFactory, 2),
                )

                if (deferredIntentCallbackNotFound != null) {
                    CrashReporter.throwEmpty()
                    return null
                }

                val dependencies = confirmationTokenFactory.delegate
                dependencies.repositoryProvider.get()
                dependencies.requestOptionsProvider.get()
                dependencies.flagProvider.get()
                // The dependencies are resolved, but no interceptor is built for this integration.
                throw NullPointerException()
            }

            is IntegrationMetadata.DeferredIntent.WithSharedPaymentToken -> {
                val intentConfiguration = integrationMetadata.intentConfiguration

                // This integration needs a payment method preparation handler rather than an
                // intent creation callback, so a different missing event is reported, while the
                // key string stays deferredIntentCallbackNotFound.
                val preparePaymentMethodHandlerNotFound = intentFactory.preconditionCallbackProvided(
                    CallbackFoundEvent.FOUND_PREPARE_PAYMENT_METHOD_HANDLER_WHILE_POLLING,
                    CallbackMissingEvent.PREPARE_PAYMENT_METHOD_HANDLER_NULL,
                    PaymentMethodPreparationHandler::class.java.simpleName +
                        " must be implemented when using IntentConfiguration!",
                    "deferredIntentCallbackNotFound",
                    allowsManualConfirmation,
                    CallbackLookup(intentFactory, 0),
                )

                if (preparePaymentMethodHandlerNotFound != null) {
                    CrashReporter.throwEmpty()
                    return null
                }

                val dependencies = sharedPaymentTokenHandler.delegate
                dependencies.repositoryProvider.get()
                dependencies.requestOptionsProvider.get()
                // The dependencies are resolved, but no interceptor is built for this integration.
                throw NullPointerException()
            }

            is IntegrationMetadata.IntentFirst -> {
                // Built directly from the client secret, the attribution metadata and request
                // options resolved from paymentMethodFactory's delegate on every call.
                val clientSecret = integrationMetadata.clientSecret
                IntentFirstInterceptor(
                    clientSecret,
                    clientAttributionMetadata,
                    paymentMethodFactory.delegate.requestOptionsProvider.get(),
                )
            }

            is IntegrationMetadata.CheckoutSession -> {
                // The cast requires the default checkout session source; any other implementation
                // fails with ClassCastException.
                val dependencies = (checkoutSessionFactory as DefaultCheckoutSessionSource).delegate
                // Three metadata values and five resolved dependencies are passed by position, so
                // their order must match the callee's parameters.
                com.stripe.android.paymentelement.confirmation.intent.a(
                    integrationMetadata,
                    customerMetadata,
                    clientAttributionMetadata,
                    dependencies.contextProvider.get(),
                    dependencies.repositoryProvider.get(),
                    dependencies.checkoutRepositoryProvider.get(),
                    dependencies.checkoutConfirmationProvider.get(),
                    dependencies.requestOptionsProvider.get(),
                )
            }
        }
    }
}
