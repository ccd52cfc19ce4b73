@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.LinkBrand
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.state.LinkState

/**
 * Newer Stripe's LinkActivityResult.PaymentMethodObtained (absent from the served 20.47.3, so no
 * result is ever of this type), with the newer LinkActivityResult / Link selection members that
 * 20.47.3 lacks: 20.47.3 results carry no account update, and its Link selection carries no
 * details.
 */
interface PaymentMethodObtained

internal val LinkActivityResult.linkAccountUpdate: LinkAccountUpdate? get() = null
internal val LinkActivityResult.Completed.shippingAddress: Any? get() = null

internal operator fun PaymentSelection.Link.invoke(
    brand: LinkBrand?,
    selectedPayment: Any? = null,
    shippingAddress: Any? = null,
): PaymentSelection.Link = this
internal fun PaymentSelection.Link.copy(selectedPayment: Any?): PaymentSelection.Link = this
/** Selected Link payment: a completed 20.47.3 result's payment method; a 20.47.3 Link selection holds none. */
internal val Any.selectedPayment: Any? get() = (this as? LinkActivityResult.Completed)?.paymentMethod

/** 20.47.3 metadata holds no Link state. */
internal val PaymentMethodMetadata.linkState: LinkState? get() = null
