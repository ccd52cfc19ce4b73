package unnamed

import androidx.lifecycle.ViewModel

/** View model of the intent confirmation challenge (newer Stripe); the challenge itself is unavailable. */
open class ChallengeScreenModel(
    @JvmField val challengeArgs: Args,
    @JvmField val eventReporter: Reporter,
) : ViewModel() {
    class Args(@JvmField val captchaVendorName: String?)

    /** Challenge analytics; the app sends none. */
    open class Reporter(@JvmField val durationProvider: Any? = DefaultDurationProvider()) {
        open fun fireEvent(event: ChallengeStartEvent) {
        }
    }
}
