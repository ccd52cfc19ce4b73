package unnamed

import java.util.concurrent.Executor
import retrofit2.Call

/** Retrofit call whose callbacks run on an executor (the delegate does the work). */
class CallbackExecutor(@JvmField val executor: Executor, @JvmField val delegate: Call<Any?>) : Call<Any?> by delegate
