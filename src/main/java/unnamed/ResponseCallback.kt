package unnamed

/** Retrofit callback of the app's calls. */
typealias ResponseCallback = retrofit2.Callback<Any?>
