package unnamed

/** Analytics event: the intent confirmation challenge started (duration, captcha vendor). */
data class ChallengeStartEvent(val duration: Any?, val captchaVendorName: String?, val flags: Int)
