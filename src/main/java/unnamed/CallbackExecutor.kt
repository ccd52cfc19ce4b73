package unnamed

import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback

/** Retrofit call whose callbacks run on an executor (the delegate does the work; AppEventsLogger hands its results over). */
class CallbackExecutor(@JvmField val executor: Executor, @JvmField val delegate: Call<Any?>) : Call<Any?> by delegate {
    override fun enqueue(callback: Callback<Any?>) = delegate.enqueue(AppEventsLogger(callback, this))

    override fun clone(): Call<Any?> = CallbackExecutor(executor, delegate.clone())
}
