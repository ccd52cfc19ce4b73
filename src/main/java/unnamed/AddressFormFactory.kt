/*
 * Builds an anonymous AddressSchemaDefinition for one country whose schema elements are the given
 * field list; the file-level suppression lets it use these ui-core address types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.stripe.android.uicore.address.AddressSchemaDefinition
import com.stripe.android.uicore.address.CountryAddressSchema

/** Address form schema of a country from its field specs. */
object AddressFormFactory {
    /**
     * Declared as Any, so the address types stay out of the signature.
     */
    @JvmStatic
    fun create(countryCode: String, fields: List<CountryAddressSchema>): Any =
        object : AddressSchemaDefinition {
            override val countryCode: String = countryCode
            // Returns the list it was given rather than a copy.
            override fun schemaElements(): List<CountryAddressSchema> = fields
        }
}
