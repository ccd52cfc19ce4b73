package unnamed

import android.util.Log

/** Debug trace log; writes only while AppFlags.flag is set. */
class DispatchLog private constructor() {
    fun log(message: String) {
        if (AppFlags.flag.get()) {
            Log.d("DispatchLog", message)
        }
    }

    companion object {
        @JvmField
        val instance = DispatchLog()
    }
}
