@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
// Newer Stripe embedded payment element sheet launcher and its state holder (absent in Stripe 20.47.3); only the
// members DelegatedAction reads. Nothing in this build constructs them.
package unnamed

import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode
import javax.inject.Provider
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata

class EmbeddedSheetLauncher(
    @JvmField val stateHolder: Any?,
    @JvmField val launchMode: EmbeddedLaunchMode,
    @JvmField val eventHandlerProvider: Provider<*>,
    @JvmField val metadata: PaymentMethodMetadata,
    /** Turns a displayable saved method into the selection the sheet shows. */
    @JvmField val selectionMapper: Mapper,
    /** A SavedMethodsSource giving the saved methods of the whole list. */
    @JvmField val savedMethodsSource: Any?,
) {
    fun interface Mapper {
        fun map(displayable: Any?): Any?
    }
}

class EmbeddedStateHolder(
    @JvmField val selectionHolder: SelectionHolder,
    @JvmField val customerHolder: CustomerHolder,
) {
    /** paymentMethodsProvider gives the current saved payment methods. */
    class SelectionHolder(@JvmField val paymentMethodsProvider: () -> Any?)

    /** customerState is a StateFlow of the CustomerState (or null). */
    class CustomerHolder(@JvmField val customerState: Any?)
}
