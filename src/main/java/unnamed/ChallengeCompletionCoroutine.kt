/*
 * Handles a finished 3DS2 challenge in a fixed order. First it sends one analytics event chosen by
 * the kind of result, then a challenge-presented event with the initial UI type code. Next it asks
 * the ChallengeHandler to handle the result, using request options built from the intent data.
 * Last it turns the result kind and the handler's answer into a flow outcome number and returns
 * it, with the client secret and account, as an unvalidated PaymentFlowResult.
 */
package unnamed

import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.PaymentFlowResult
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.facebook.GraphRequest

class ChallengeCompletionCoroutine(
    private val result: ChallengeResult,
    private val instance: ChallengeHandler
) {

    public final suspend fun run(): PaymentFlowResult.Unvalidated {
        val challengeCompletionEvent = PaymentAnalyticsEvent.Auth3ds2ChallengeCompleted
        val handler: ChallengeHandler = instance
        when (result) {
            is ChallengeResult.Succeeded -> {
                handler.analyticsSender.send(handler.analyticsFactory.createWithUiType(challengeCompletionEvent, result.uiTypeCode))
            }
            is ChallengeResult.Failed -> {
                handler.analyticsSender.send(handler.analyticsFactory.createWithUiType(challengeCompletionEvent, result.uiTypeCode))
            }
            is ChallengeResult.Canceled -> {
                handler.analyticsSender.send(
                    handler.analyticsFactory.createWithUiType(
                        PaymentAnalyticsEvent.Auth3ds2ChallengeCanceled,
                        result.uiTypeCode
                    )
                )
            }
            is ChallengeResult.RuntimeError, is ChallengeResult.ProtocolError -> {
                // Runtime and protocol errors are logged through the factory's default builder
                // with null arguments, so this event carries no UI type code.
                handler.analyticsSender.send(
                    AnalyticsEventFactory.createDefault(
                        handler.analyticsFactory,
                        PaymentAnalyticsEvent.Auth3ds2ChallengeErrored,
                        null,
                        null,
                        null,
                        null,
                        null,
                        126
                    )
                )
            }
            is ChallengeResult.Timeout -> {
                handler.analyticsSender.send(
                    handler.analyticsFactory.createWithUiType(
                        PaymentAnalyticsEvent.Auth3ds2ChallengeTimedOut,
                        result.uiTypeCode
                    )
                )
            }
        }
        val initialUiType = result.initialUiType
        // A null initial UI type still sends the presented event, with an empty code.
        val initialUiTypeCode: String = initialUiType?.code ?: ""
        handler.analyticsSender.send(
            handler.analyticsFactory.createWithUiType(
                PaymentAnalyticsEvent.Auth3ds2ChallengePresented,
                initialUiTypeCode
            )
        )
        val requestOptions: ApiRequest.Options =
            ApiRequest.Options(result.intentData.publishableKey, result.intentData.accountId)
        // The handler's Boolean answer decides the outcome: true uses the per-kind mapping below,
        // and false forces outcome 2 for any result.
        val isHandled: Boolean = handler.handleChallengeResult(result, requestOptions, 3)
        val flowOutcome: Int
        if (isHandled) {
            // The outcome is 1 for success, 2 for failure or either error kind, 3 for cancel and 4
            // for timeout, so a handled Timeout gives 4 and an unhandled one gives 2.
            flowOutcome = when (result) {
                is ChallengeResult.Succeeded -> 1
                is ChallengeResult.Failed -> 2
                is ChallengeResult.Canceled -> 3
                is ChallengeResult.RuntimeError, is ChallengeResult.ProtocolError -> 2
                is ChallengeResult.Timeout -> 4
            }
        } else {
            flowOutcome = 2
        }
        // The account id comes back through requestOptions.stripeAccount, which was built from
        // intentData.accountId above.
        return PaymentFlowResult.Unvalidated(
            clientSecret = result.intentData.clientSecret,
            flowOutcome = flowOutcome,
            stripeAccountId = requestOptions.stripeAccount
        )
    }

}
