package unnamed

/** Same as ProcessedEvent: the access token and application id of a logger. */
typealias TokenAppPair = com.facebook.appevents.AccessTokenAppIdPair
