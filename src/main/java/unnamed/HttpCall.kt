package unnamed

/** Retrofit call of the app callbacks (LinkFetcher, AppEventUtility). */
typealias HttpCall = retrofit2.Call<Any?>
