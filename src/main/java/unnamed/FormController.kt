package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Edit form: [state] holds the form state, [errorMessage] the shown error. */
class FormController(@JvmField val initialValues: Map<*, *>) {
    @JvmField val errorMessage = MutableStateFlow<Any?>(null)
    @JvmField val state = MutableStateFlow<Any?>(null)
    @JvmField var currentValues: Map<*, *> = initialValues
}
