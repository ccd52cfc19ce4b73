package unnamed

/** Retrofit response of the app callbacks: body(), raw(). */
typealias HttpResponse = retrofit2.Response<Any?>
