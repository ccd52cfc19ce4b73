/*
 * Binds a NoReorderImplementation to a no-argument function; each invoke passes it to
 * NoReorderImplementation.lambda4 and returns that result.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors

import kotlin.jvm.functions.Function0



internal class DeserializedMemberScopeNoReorderImplementationLambda4(private val implementation: DeserializedMemberScope.NoReorderImplementation) : Function0 {
    override fun invoke(): Any? = DeserializedMemberScope.NoReorderImplementation.lambda4(implementation)
}
