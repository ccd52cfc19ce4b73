/*
 * Publishes AddressSchemaRegistry.all as a static Java field; the suppressions allow touching the
 * library-internal registry.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.stripe.android.uicore.address.AddressSchemaRegistry

/** Address schemas by country code. */
object CountryAddressSchemas {
    @JvmField
    val schemas: Map<String, Any> = AddressSchemaRegistry.all
}
