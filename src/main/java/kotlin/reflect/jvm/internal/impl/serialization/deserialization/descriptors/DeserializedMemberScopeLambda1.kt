/*
 * Captures a DeserializedMemberScope and, on each no-argument invoke, hands it to
 * DeserializedMemberScope.lambda1, returning that result.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors

import kotlin.jvm.functions.Function0



internal class DeserializedMemberScopeLambda1(private val scope: DeserializedMemberScope) : Function0 {
    override fun invoke(): Any? = DeserializedMemberScope.lambda1(scope)
}
