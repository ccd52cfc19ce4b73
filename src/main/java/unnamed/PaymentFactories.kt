package unnamed

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Small builders used by the payment screens. */
object PaymentFactories {
    /** Form interactor of the payment options screen: it never processes (nothing is paid). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createFormInteractor(viewModel: Any?, metadata: Any?, formFactory: PaymentMethodFormFactory): FormInteractor =
        FormInteractor(MutableStateFlow(false), MainScope())

    @JvmStatic
    fun singletonListOf(value: Any?): List<Any?> = listOf(value)
}
