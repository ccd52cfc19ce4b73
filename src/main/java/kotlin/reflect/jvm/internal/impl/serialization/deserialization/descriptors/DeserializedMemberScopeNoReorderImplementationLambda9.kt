/*
 * Holds a NoReorderImplementation together with a DeserializedMemberScope so a no-argument invoke
 * can forward both, in that order, to NoReorderImplementation.lambda9.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors

import kotlin.jvm.functions.Function0



internal class DeserializedMemberScopeNoReorderImplementationLambda9(private val implementation: DeserializedMemberScope.NoReorderImplementation, private val scope: DeserializedMemberScope) : Function0 {
    override fun invoke(): Any? = DeserializedMemberScope.NoReorderImplementation.lambda9(implementation, scope)
}
