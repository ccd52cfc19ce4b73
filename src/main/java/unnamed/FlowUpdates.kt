package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets a MutableStateFlow's value (the third argument is unused). */
object FlowUpdates {
    @JvmStatic
    fun setValue(value: Any?, flow: MutableStateFlow<Any?>, unused: Any?) {
        flow.value = value
    }
}
