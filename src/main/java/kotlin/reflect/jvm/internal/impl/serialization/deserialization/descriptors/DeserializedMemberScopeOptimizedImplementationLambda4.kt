/*
 * Pairs an OptimizedImplementation with a DeserializedMemberScope; a no-argument invoke forwards
 * both, in that order, to OptimizedImplementation.lambda4 and returns its result.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors

import kotlin.jvm.functions.Function0



internal class DeserializedMemberScopeOptimizedImplementationLambda4(private val implementation: DeserializedMemberScope.OptimizedImplementation, private val scope: DeserializedMemberScope) : Function0 {
    override fun invoke(): Any? = DeserializedMemberScope.OptimizedImplementation.lambda4(implementation, scope)
}
