package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** View model holding the callback that receives a flow's result. */
open class ResultScreenModel : ViewModel() {
    @JvmField
    val callbackHolder = CallbackHolder()

    class CallbackHolder {
        @JvmField
        val state: Any = mutableStateOf<Any?>(null)
    }
}
