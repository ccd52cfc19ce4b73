package unnamed

import java.io.IOException
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers a retrofit result to the user callback on the callback executor: kind 2 a response
 * (a cancelled call fails with "Canceled"), kind 3 a failure.
 */
class CallbackRunnable(
    @JvmField val owner: AppEventsLogger,
    @JvmField val callback: Callback<Any?>,
    @JvmField val result: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        val call = owner.secondary as CallbackExecutor
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            2 -> if (call.delegate.isCanceled) callback.onFailure(call, IOException("Canceled"))
                 else callback.onResponse(call, result as Response<Any?>)
            else -> callback.onFailure(call, result as Throwable)
        }
    }
}
