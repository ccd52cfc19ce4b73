package unnamed

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.internal.connection.Exchange
import okhttp3.internal.connection.ExchangeFinder
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection

// The chain, call and connection state that ApiInterceptor reads and sets under the names it uses
// (its kind 0 is a copy of OkHttp's connect step). OkHttp 4.12 keeps the call's state private, so
// that part is reached through PrivateAccess; the rest are OkHttp's public members.

val Interceptor.Chain.request: Request get() = request()
val Interceptor.Chain.call: RealCall get() = call() as RealCall
val Interceptor.Chain.connectTimeoutMillis: Int get() = connectTimeoutMillis()
val Interceptor.Chain.readTimeoutMillis: Int get() = readTimeoutMillis()
val Interceptor.Chain.writeTimeoutMillis: Int get() = writeTimeoutMillis()

val HttpUrl.urlString: String get() = toString()

val RealCall.expectMoreExchanges: Boolean get() = PrivateAccess.get(this, "expectMoreExchanges") as Boolean
var RealCall.requestBodyOpen: Boolean
	get() = PrivateAccess.get(this, "requestBodyOpen") as Boolean
	set(value) = PrivateAccess.set(this, "requestBodyOpen", value)
var RealCall.responseBodyOpen: Boolean
	get() = PrivateAccess.get(this, "responseBodyOpen") as Boolean
	set(value) = PrivateAccess.set(this, "responseBodyOpen", value)
val RealCall.canceled: Boolean get() = isCanceled()
val RealCall.connectionFinder: ExchangeFinder get() = PrivateAccess.get(this, "exchangeFinder") as ExchangeFinder
var RealCall.exchange: Exchange?
	get() = PrivateAccess.get(this, "exchange") as Exchange?
	set(value) = PrivateAccess.set(this, "exchange", value)
var RealCall.interceptorScopedExchange: Exchange?
	get() = PrivateAccess.get(this, "interceptorScopedExchange") as Exchange?
	set(value) = PrivateAccess.set(this, "interceptorScopedExchange", value)

fun ExchangeFinder.findHealthyConnection(connectTimeout: Int, readTimeout: Int, writeTimeout: Int,
		pingIntervalMillis: Int, connectionRetryEnabled: Boolean, doExtensiveHealthChecks: Boolean): RealConnection =
	PrivateAccess.call(this, "findHealthyConnection", connectTimeout, readTimeout, writeTimeout,
		pingIntervalMillis, connectionRetryEnabled, doExtensiveHealthChecks) as RealConnection
