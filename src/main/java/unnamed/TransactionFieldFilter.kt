/*
 * Maps an input using the owner's settings. Mode 0 turns a key into the set of filter keys that
 * owner.policy keeps for it. Any other mode formats the value of a FieldUpdate input with
 * owner.settings and a FieldTransform.
 */
package unnamed

import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator as FieldUpdate

class TransactionFieldFilter(
    val owner: TransactionFieldOwner,
    val mode: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val key = o as String
                val policy = owner.policy
                val set: Set<*>?
                if (policy == AllFieldsPolicy.INSTANCE) {
                    // The all-fields policy keeps every Filters value except Name, whatever the
                    // key. The no-fields policy below keeps none.
                    val kept = ArrayList<Any?>()
                    for (entry in Filters.allValues) {
                        if (entry as Filters == Filters.Name) {
                            continue
                        }
                        kept.add(entry)
                    }
                    val keys = ArrayList<Any?>(CollectionSizing.sizeOrDefault(kept, 10))
                    for (filter in kept as ArrayList<Filters>) {
                        keys.add(filter.key)
                    }
                    // Duplicate keys collapse into one entry in the set.
                    set = CollectionUtils2.toSet(keys)
                } else if (policy == NoFieldsPolicy.INSTANCE) {
                    set = EmptySets.EMPTY
                } else if (policy is KeyedFieldsPolicy) {
                    // Fields listed for this key are left out, as is the name field.
                    val excluded: Set<*> = (policy.excludedByKey[key] as Set<*>?) ?: EmptySets.EMPTY
                    val kept = ArrayList<Any?>()
                    for (entry in Filters.allValues) {
                        val filter = entry as Filters
                        if (filter != Filters.Name && !excluded.contains(filter.key)) {
                            kept.add(entry)
                        }
                    }
                    val keys = ArrayList<Any?>(CollectionSizing.sizeOrDefault(kept, 10))
                    for (filter in kept as ArrayList<Filters>) {
                        keys.add(filter.key)
                    }
                    set = CollectionUtils2.toSet(keys)
                } else {
                    // Any other policy type is reported through CrashReporter.fail, and the result
                    // is null if that call returns.
                    CrashReporter.fail()
                    set = null
                }
                set
            }
            else -> {
                val update = o as FieldUpdate
                FieldFormatting.format(update.value, owner.settings, FieldTransform(6))
            }
        }
    }
}
