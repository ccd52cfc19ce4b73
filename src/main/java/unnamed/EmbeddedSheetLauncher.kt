// Newer Stripe embedded payment element sheet launcher and its state holder (absent in Stripe 20.47.3); only the
// members DelegatedAction reads. Nothing in this build constructs them.
package unnamed

import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode
import javax.inject.Provider

class EmbeddedSheetLauncher(
    @JvmField val stateHolder: Any?,
    @JvmField val launchMode: EmbeddedLaunchMode,
    @JvmField val eventHandlerProvider: Provider<*>,
)

class EmbeddedStateHolder(
    @JvmField val selectionHolder: SelectionHolder,
    @JvmField val customerHolder: CustomerHolder,
) {
    /** paymentMethodsProvider gives the current saved payment methods. */
    class SelectionHolder(@JvmField val paymentMethodsProvider: () -> Any?)

    /** customerState is a StateFlow of the CustomerState (or null). */
    class CustomerHolder(@JvmField val customerState: Any?)
}
