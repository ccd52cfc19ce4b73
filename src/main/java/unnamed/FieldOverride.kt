package unnamed

import com.stripe.android.uicore.address.FieldSchema
import com.stripe.android.uicore.address.NameType

/** Field schema override: numeric or not, and the name the field is labelled with. */
fun FieldOverride(isNumeric: Boolean, nameType: NameType): FieldSchema = FieldSchema(isNumeric, arrayListOf(), nameType)
