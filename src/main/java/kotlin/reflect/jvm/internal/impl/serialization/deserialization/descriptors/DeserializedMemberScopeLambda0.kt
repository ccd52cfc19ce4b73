/*
 * Wraps a stored callback as a no-argument function whose invoke delegates to
 * DeserializedMemberScope.lambda0.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors

import kotlin.jvm.functions.Function0



internal class DeserializedMemberScopeLambda0(private val callback: Function0) : Function0 {
    override fun invoke(): Any? = DeserializedMemberScope.lambda0(callback)
}
