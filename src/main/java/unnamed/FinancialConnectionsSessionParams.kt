/*
 * Holds the parameters for creating a financial connections session, and compares two instances by
 * all eight stored fields. hashCode and toString also include three fields that are always null
 * and an Automatic verification method, none of which are stored. Because every stored field is
 * folded into hashCode, equal instances always hash equally.
 */
package unnamed

import com.stripe.android.model.LinkMode
import com.stripe.android.model.VerificationMethodParam as VerificationMethod

class FinancialConnectionsSessionParams(
    val uniqueId: String,
    val hostedSurface: String?,
    val customer: String?,
    val onBehalfOf: String?,
    val linkMode: LinkMode?,
    val product: String?,
    val amount: Int?,
    val currency: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialConnectionsSessionParams) return false
        if (uniqueId != other.uniqueId) return false
        if (hostedSurface != other.hostedSurface) return false
        if (customer != other.customer) return false
        if (onBehalfOf != other.onBehalfOf) return false
        if (linkMode != other.linkMode) return false
        if (product != other.product) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        // uniqueId is non-null and is hashed directly; each nullable field below adds 0 when it is
        // null.
        var result = uniqueId.hashCode()
        // initialInstitution, manualEntryOnly and searchSession are always null
        result = 31 * result
        result = 31 * result
        result = 31 * result
        // This term is the same for every instance, so it shifts the hash without affecting which
        // objects collide.
        result = 31 * result + VerificationMethod.Automatic.hashCode()
        result = 31 * result + (hostedSurface?.hashCode() ?: 0)
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + (onBehalfOf?.hashCode() ?: 0)
        result = 31 * result + (linkMode?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            // The printed name and the fixed fields differ from this class's own shape but match
            // the four constant terms in hashCode.
            append("CreateFinancialConnectionsSessionForDeferredPaymentParams(")
            append("uniqueId=$uniqueId, ")
            append("initialInstitution=null, ")
            append("manualEntryOnly=null, ")
            append("searchSession=null, ")
            append("verificationMethod=${VerificationMethod.Automatic}, ")
            append("hostedSurface=$hostedSurface, ")
            append("customer=$customer, ")
            append("onBehalfOf=$onBehalfOf, ")
            append("linkMode=$linkMode, ")
            append("product=$product, ")
            append("amount=$amount, ")
            append("currency=$currency")
            append(")")
        }
    }
}
