/*
 * Implements an OkHttp interceptor whose behaviour is fixed by the integer passed at construction.
 * Type 0 opens a connection exchange for the call, and type 1 reads successful JSON bodies to
 * drive the session. Type 2 times the call and rethrows timeouts, types 3 and 4 make requests
 * cache-only, and any other value swaps in a rewritten URL. Each branch takes chain.request, may
 * rebuild it and passes it to proceed. Only type 0 changes the call's internal state, and it hands
 * its new exchange on through a copied chain.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR")
package unnamed

import com.alibaba.fastjson.JSON
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.HttpUrl as RequestUrl
import okhttp3.HttpUrl.Builder as UrlBuilder
import okhttp3.Headers as RequestHeaders
import okhttp3.CacheControl as CacheDirectives
import okhttp3.internal.http.ExchangeCodec
import okhttp3.internal.connection.RouteException as RouteFailureException
import okhttp3.internal.connection.Exchange as HttpExchange
import okhttp3.internal.http.RealInterceptorChain
import unnamed.AppFlags as AppLogger
import retrofit2.http.GET

class ApiInterceptor(@JvmField val interceptorType: Int): Interceptor {

	override fun intercept(chain: Chain): Response {
		return when (interceptorType) {
			// Opens the exchange for the call and proceeds with it.
			0 -> {
				// The chain's call carries the exchange flags, and they are checked under its
				// lock. A released call, or one whose request or response body is still open,
				// fails here with IllegalStateException before any connection is sought.
				val exchangeFinder = chain.call

				synchronized(exchangeFinder) {
					check(exchangeFinder.expectMoreExchanges) { "released" }
					check(!exchangeFinder.responseBodyOpen)
					check(!exchangeFinder.requestBodyOpen)
				}

				val connectionFinder = exchangeFinder.connectionFinder
				val client = exchangeFinder.client
				val codec: ExchangeCodec = try {
					// Uses the chain's timeouts. The last argument is true for every method except
					// GET, so those requests get the more thorough health check.
					val resultConn = connectionFinder.findHealthyConnection(
						chain.connectTimeoutMillis, chain.readTimeoutMillis, chain.writeTimeoutMillis,
						client.pingIntervalMillis, client.retryOnConnectionFailure,
						(chain.request.method as String?) != "GET"
					)

					resultConn.newCodec(client, chain as RealInterceptorChain)
				} catch (e: RouteFailureException) {
					// A route failure already holds its first connect error, which is recorded
					// before the same exception is rethrown. Any other IOException is recorded and
					// wrapped in a route failure, so callers see one exception type.
					connectionFinder.trackFailure(e.firstConnectException); throw e
				} catch (e: IOException) {
					connectionFinder.trackFailure(e); throw RouteFailureException(e)
				}

				val exchange = HttpExchange(exchangeFinder, exchangeFinder.eventListener, connectionFinder, codec)

				exchangeFinder.exchange = exchange
				exchangeFinder.interceptorScopedExchange = exchange

				synchronized(exchangeFinder) {
					// Both bodies are marked open, which is exactly what the earlier checks reject
					// if the same call comes through again.
					exchangeFinder.requestBodyOpen = true; exchangeFinder.responseBodyOpen = true
				}

				// A cancel that arrives while connecting ends the call with IOException instead of
				// sending the request.
				if (!exchangeFinder.canceled) {
					(chain as RealInterceptorChain).copy(exchange = exchange).proceed(chain.request)
				} else {
					throw IOException("Canceled")
				}
			}

			// Checks successful API responses for the device-not-registered code and keeps the session alive.
			1 -> {
				// The version is read before the request goes out, so logoutIfCurrent receives the
				// version as it was when the request started.
				val shownVersion = BookCacheManager.version.get()
				val request = chain.request
				val response = chain.proceed(request)

				if (response.isSuccessful) {
					// Matching is by substring of the encoded path, so /v1/books/detail/42 is
					// excluded because it contains /v1/books/detail/.
					val url = (request.url as RequestUrl).encodedPath()

					// Paths that skip the session handling below.
					val isExcluded = API_PATHS.any { path ->
						url.contains(path)
					}

					if (!isExcluded) {
						var code = 0
						try {
							// peekBody copies the whole body without consuming it, so the caller
							// can still read the response. An unreadable or non-JSON body leaves
							// code at 0.
							val body = JSON.parseObject(response.peekBody(Long.MAX_VALUE).string())
							if (body != null) {
								code = body.getIntValue("code")
							}
						} catch (e: Exception) {
							"[peekBody] 解析失敗: ${e.message}"
							AppLogger.enabled
						}

						// Code 100008 logs the session out. Otherwise, a response that came over
						// the network rather than only from cache counts as session activity.
						if (code == 100008) {
							AppLogger.enabled
							SessionManager.getInstance().logoutIfCurrent(shownVersion, "100008: device not registered")
						} else if (response.networkResponse != null) {
							AppLogger.enabled
							SessionManager.getInstance().recordActivity()
						} else AppLogger.enabled
					}
				}
				response
			}

			// Rethrows client-side timeouts.
			2 -> {
				val request = chain.request
				val url = (request.url as RequestUrl).urlString
				val startTime = System.currentTimeMillis()
				// SocketTimeoutException is a subclass of InterruptedIOException, so its catch
				// must come first. Both catches measure the time since the start and rethrow the
				// exception unchanged.
				try {
					val response = chain.proceed(request)
					response
				} catch (e: SocketTimeoutException) {
					val elapsed = System.currentTimeMillis() - startTime
					AppLogger.enabled
					"⏱ [API 客戶端超時] URL: $url"
					"⏱ [API 客戶端超時] 耗時: ${elapsed} ms"; "⏱ [API 客戶端超時] 錯誤訊息: ${e.message}"
					throw e
				} catch (e: InterruptedIOException) {
					val elapsed = System.currentTimeMillis() - startTime
					AppLogger.enabled
					"⏱ [API 客戶端超時] URL: $url"
					"⏱ [API 客戶端超時] 耗時: ${elapsed} ms"; "⏱ [API 客戶端超時] 錯誤類型: ${e.javaClass.simpleName}"
					"⏱ [API 客戶端超時] 錯誤訊息: ${e.message}"
					throw e
				}
			}

			// Requests carrying a "cached" header are answered from the cache only.
			3 -> {
				val originalRequest = chain.request
				val response = if ((originalRequest.headers as RequestHeaders).get("cached") != null) {
					val maxStaleMinutes = Int.MAX_VALUE
					val seconds = TimeUnit.MINUTES.toSeconds(maxStaleMinutes.toLong())
					// Int.MAX_VALUE minutes is 128,849,018,820 seconds, which is above
					// Int.MAX_VALUE, so max-stale is clamped to Int.MAX_VALUE seconds. With
					// onlyIfCached the cache serves any stored response however old, or a 504 when
					// nothing is stored.
					val maxStale = if (seconds <= Int.MAX_VALUE) seconds.toInt() else Int.MAX_VALUE
					val builder = originalRequest.newBuilder()
					builder.cacheControl(
						CacheDirectives.Builder().maxStale(maxStale, TimeUnit.SECONDS).onlyIfCached().build()
					)
					chain.proceed(builder.build())
				} else chain.proceed(originalRequest)

				response
			}

			// Every request is answered from the cache only.
			4 -> {
				val originalRequest = chain.request
				val maxStaleMinutes = Int.MAX_VALUE
				val seconds = TimeUnit.MINUTES.toSeconds(maxStaleMinutes.toLong())
				val maxStale = if (seconds <= Int.MAX_VALUE) seconds.toInt() else Int.MAX_VALUE
				val builder = originalRequest.newBuilder()
				builder.cacheControl(
					CacheDirectives.Builder().maxStale(maxStale, TimeUnit.SECONDS).onlyIfCached().build()
				)
				chain.proceed(builder.build())
			}

			// Proceeds with the rewritten URL when one applies.
			else -> {
				val request = chain.request
				val url = (request.url as RequestUrl).urlString
				val trustedHash = SigningCertificateHashes.KNOWN_HASHES

				// The original request is kept when the rewriter returns null, returns the same
				// string, or yields a URL the builder rejects.
				val rewritten = UrlRewriter.rewrite(url)
				var rewrittenUrl: RequestUrl? = null
				if (rewritten != null && rewritten != url) {
					try {
						val urlBuilder = UrlBuilder()
						urlBuilder.parse(null, rewritten)
						rewrittenUrl = urlBuilder.build()
					} catch (e: IllegalArgumentException) {
					}
				}

				if (rewrittenUrl == null) { chain.proceed(request) }
				else {
					val builder = request.newBuilder()
					builder.url = rewrittenUrl
					chain.proceed(builder.build())
				}
			}
		}
	}

	companion object {
		@JvmField
		val instance = ApiInterceptor(0)

		/**
		 * Entries are matched as substrings of the path, so /v1/books/check also matches
		 * /v1/books/check-updates.
		 */
		@JvmField
		val API_PATHS = arrayOf("/v1/captcha/",        // Captcha
			"/v1/account/login",         // Login
			"/v1/account/register",         // Register
			"/v1/account/password",        // Password change
			"/v1/account/facebook",        // Facebook auth
			"/v1/account/google",          // Google auth
			"/v1/account/qq",              // QQ auth
			"/v1/account/weixin",          // WeChat auth
			"/v1/account/mobile/prefix",
			"/v1/setting/initial",
			"/v1/setting/client",
			"/v1/setting/crash",
			"/v1/books/store",
			"/v1/books/category",
			"/v1/books/search",
			"/v1/books/detail/",
			"/v1/books/download/",
			"/v1/books/check",
			"/v1/books/check-updates",
			"/v1/announcement/public-list")
	}
}
