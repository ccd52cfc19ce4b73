/*
 * Runs the client-side attestation step of payment confirmation for payment-method options.
 * requiresAttestation decides whether the step is needed, prepareAttestation builds the activity
 * arguments, launchAttestation starts the activity, and the launcher from registerLauncher passes
 * its result to dispatchFunction. handleAttestationResult then turns that result into a NextStep
 * whose option carries any token and is marked complete. Because attestationComplete is then true,
 * a later requiresAttestation call on that option returns false, so attestation is not launched
 * again. startAttestation only sends an early, unawaited check to the repository.
 */
package unnamed

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import com.stripe.android.attestation.AttestationActivityContract
import com.stripe.android.attestation.AttestationActivityResult
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.AndroidVerificationObject
import com.stripe.android.model.RadarOptions
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner as ComponentOwner
import com.stripe.android.networking.StripeRepository as PaymentRepository

internal class AttestationConfirmationHandler(
    private val logger: Logger,
    private val paymentRepository: PaymentRepository,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineContext,
    private val confirmationStateStore: ConfirmationStateStore,
    private val productUsage: Set<String>,
    private val packageName: String,
    private val eligibilityChecker: AttestationEligibilityChecker,
) : ChallengeHandler2<
    PaymentMethodConfirmationOption,
    ActivityResultLauncher<AttestationActivityContract.Args>,
    AttestationActivityContract.Args,
    AttestationActivityResult
    > {

    override val key: String
        get() = "Attestation"

    // A safe cast: any option that is not a PaymentMethodConfirmationOption yields null rather
    // than throwing.
    override fun asPaymentMethodOption(
        option: ConfirmationHandler.Option
    ): PaymentMethodConfirmationOption? = option as? PaymentMethodConfirmationOption

    override fun requiresAttestation(
        option: PaymentMethodConfirmationOption,
        args: ConfirmationHandler.Args
    ): Boolean {
        // All four conditions must hold. For example, a New option whose params already carry an
        // androidVerificationObject returns false even when the checker and the metadata allow
        // attestation.
        return eligibilityChecker.isEligible(option) &&
            args.paymentMethodMetadata.attestOnIntentConfirmation &&
            !option.confirmationChallengeState.attestationComplete &&
            when (option) {
                // Skip client-side attestation when a verification result is already present.
                is PaymentMethodConfirmationOption.New ->
                    option.createParams.radarOptions?.androidVerificationObject == null
                is PaymentMethodConfirmationOption.Saved ->
                    option.confirmationChallengeState.attestationResult == null
            }
    }

    override fun registerLauncher(
        activityResultCaller: ActivityResultCaller,
        owner: ComponentOwner,
        dispatchFunction: CaseDispatchFunction1<AttestationActivityResult>
    ): ActivityResultLauncher<AttestationActivityContract.Args> {
        // Each activity result is passed to dispatchFunction unchanged. Under the Activity Result
        // API, this registration has to happen before the caller reaches the started state.
        return activityResultCaller.registerForActivityResult(
            AttestationActivityContract()
        ) { result ->
            dispatchFunction.onCaseResult(result)
        }
    }

    override fun startAttestation(metadata: PaymentMethodMetadata) {
        // When the metadata disables attestation, no repository call is made at all.
        if (!metadata.attestOnIntentConfirmation) {
            return
        }

        // The check is launched without being awaited, so startAttestation returns before
        // startAttestationCheck finishes.
        coroutineScope.launch(dispatcher) {
            paymentRepository.startAttestationCheck()
        }
    }

    override suspend fun prepareAttestation(
        option: PaymentMethodConfirmationOption,
        args: ConfirmationHandler.Args
    ): Step {
        if (args.paymentMethodMetadata.attestOnIntentConfirmation) {
            // The arguments carry the metadata's apiConfiguration together with the productUsage
            // set given to the constructor.
            return LaunchStep(
                data = AttestationActivityContract.Args(
                    args.paymentMethodMetadata.apiConfiguration,
                    productUsage
                ),
                receiptForm = false
            )
        }

        // This path is reached only when prepareAttestation is called while the metadata has
        // attestation turned off. The case is logged and returned as a FailedStep instead of being
        // thrown.
        val message = "Attestation is not enabled on intent confirmation"
        val error = IllegalArgumentException(message)

        logger.event(
            AnalyticsEvent2.INTENT_CONFIRMATION_HANDLER_ATTESTATION_INVOKED_WHEN_DISABLED,
            error = ApiError.create(error),
        )

        return FailedStep(error, message.toDisplayMessage(), InternalFailure)
    }

    override fun launchAttestation(
        launcher: ActivityResultLauncher<AttestationActivityContract.Args>,
        data: AttestationActivityContract.Args,
        option: PaymentMethodConfirmationOption,
        args: ConfirmationHandler.Args
    ) {
        // No activity options are passed, so the launch uses the default transition.
        launcher.launch(data, null)
    }

    override fun handleAttestationResult(
        option: PaymentMethodConfirmationOption,
        args: ConfirmationHandler.Args,
        attestationArgs: AttestationActivityContract.Args,
        attestationResult: AttestationActivityResult
    ): ChallengeResult2? {
        // Failed and NoResult both give a null token, and only NoResult is logged. Either way a
        // NextStep is still returned, so confirmation goes on without a token.
        val updatedOption = when (attestationResult) {
            is AttestationActivityResult.Failed -> {
                null
            }
            is AttestationActivityResult.Success -> {
                attestationResult.token
            }
            AttestationActivityResult.NoResult -> {
                logger.event(
                    AnalyticsEvent2.INTENT_CONFIRMATION_CHALLENGE_INTENT_NO_ATTESTATION_RESULT
                )
                null
            }
        }

        // The option is marked complete even when the token is null, which stops
        // requiresAttestation from asking for attestation again.
        val nextOption = option.withAttestationToken(updatedOption)

        return NextStep(
            args = args,
            option = nextOption
        )
    }

    private fun PaymentMethodConfirmationOption.withAttestationToken(
        token: String?,
    ): PaymentMethodConfirmationOption {
        return when (this) {
            is PaymentMethodConfirmationOption.New -> {
                copy(
                    createParams = createParams.copy(
                        // Without a token the existing radar options are kept unchanged.
                        radarOptions = if (token != null) {
                            // An existing RadarOptions keeps its other fields and only has its
                            // verification object replaced. When none exists, a new one is built
                            // with null as its first argument.
                            createParams.radarOptions?.copy(
                                androidVerificationObject = AndroidVerificationObject(packageName, token)
                            ) ?: RadarOptions(
                                null,
                                AndroidVerificationObject(packageName, token)
                            )
                        } else {
                            createParams.radarOptions
                        }
                    ),
                    confirmationChallengeState = confirmationChallengeState.copy(
                        attestationComplete = true
                    )
                )
            }
            is PaymentMethodConfirmationOption.Saved -> {
                // For a saved method the token goes into the challenge state rather than into
                // create params. A null token leaves attestationResult null.
                copy(
                    confirmationChallengeState = confirmationChallengeState.copy(
                        attestationResult = token?.let {
                            AndroidVerificationObject(packageName, it)
                        },
                        attestationComplete = true
                    )
                )
            }
        }
    }

    // Intentionally empty, so nothing is released when the launcher is no longer needed.
    override fun unregisterLauncher(launcher: ActivityResultLauncher<AttestationActivityContract.Args>) {
    }
}
