// Stand-in for the newer Stripe card-funding mapping (absent from Stripe 20.47.3): funding code -> funding type.
package unnamed

object CardFundingMapper {
    enum class Type { Credit, Debit, Prepaid, Unknown }

    @JvmStatic
    fun fromCode(code: String?): Type = when (code) {
        "credit" -> Type.Credit
        "debit" -> Type.Debit
        "prepaid" -> Type.Prepaid
        else -> Type.Unknown
    }
}
