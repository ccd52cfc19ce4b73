/*
 * Pairs an OptimizedImplementation with a DeserializedMemberScope; a no-argument invoke forwards
 * both, in that order, to OptimizedImplementation.lambda3 and returns its result.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors

import kotlin.jvm.functions.Function0



internal class DeserializedMemberScopeOptimizedImplementationLambda3(private val implementation: DeserializedMemberScope.OptimizedImplementation, private val scope: DeserializedMemberScope) : Function0 {
    override fun invoke(): Any? = DeserializedMemberScope.OptimizedImplementation.lambda3(implementation, scope)
}
