// Newer Stripe intent-confirmation challenge pieces (absent in Stripe 20.47.3): the challenge screen's result,
// view model, arguments and event reporter as MultiTaskHandler.handleChallengeResult calls them. The challenge
// never runs in this build; logged events go nowhere.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity

class IntentChallengeResult(val detail: String?, val code: Any?)

class IntentChallengeArgs(val captchaVendorName: String?)

class IntentChallengeEventReporter(@JvmField val extra: Any?) {
    fun logEvent(event: Any?) {
    }
}

class IntentChallengeViewModel : ViewModel() {
    val eventReporter = IntentChallengeEventReporter(EventParamsFactory { emptyMap() })
    val challengeArgs = IntentChallengeArgs(null)
}

/** The activity's view model (`m()` in the merged code). */
fun IntentConfirmationChallengeActivity.m(): IntentChallengeViewModel =
    ViewModelProvider(this)[IntentChallengeViewModel::class.java]

/** Analytics params of a challenge event, keyed by source. */
fun interface EventParamsFactory {
    fun create(source: AnalyticsSource): Map<String, Any?>
}

enum class AnalyticsSource {
    IntentConfirmationChallenge
}

class ChallengeEvent(
    val params: Map<String, Any?>,
    val detail: String?,
    val code: String?,
    val isSuccess: Boolean,
    val captchaVendorName: String?
)

/** Builds the event params map (`RequestHolder.paramsOf` in MultiTaskHandler). */
object ChallengeEventParams {
    @JvmStatic
    fun paramsOf(params: Map<String, Any?>): Map<String, Any?> = params.filterValues { it != null }
}
