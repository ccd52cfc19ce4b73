package unnamed

/** Access token and application id an app event is logged under. */
typealias ProcessedEvent = com.facebook.appevents.AccessTokenAppIdPair
