package unnamed

import com.stripe.android.payments.core.analytics.ErrorReporter

/** Captcha token service of the passive challenge: its request executor, request factory, error reporter and event sender (the challenge is unavailable in this build). */
class CaptchaTokenFetcher(
    @JvmField val executor: DefaultRequestExecutor,
    @JvmField val requestFactory: RequestFactory,
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val eventSender: EventSender,
)
