/*
 * A property event that records which payment method type's confirm button was tapped. Equality,
 * hashCode and toString all depend only on paymentMethodType.
 */
package unnamed

class TappedConfirmButton(
    val paymentMethodType: String,
) : DrawableProperty() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TappedConfirmButton) return false

        if (paymentMethodType != other.paymentMethodType) return false

        return true
    }

    override fun hashCode(): Int {
        return paymentMethodType.hashCode()
    }

    override fun toString(): String {
        return "TappedConfirmButton(paymentMethodType=$paymentMethodType)"
    }
}
