/*
 * Defers parsing of one length-prefixed protobuf message: each invoke reads the next delimited
 * message from the shared ByteArrayInputStream with the given parser and the scope's extension
 * registry, advancing that stream.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors

import java.io.ByteArrayInputStream

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.Parser
import kotlin.jvm.functions.Function0



class DeserializedMemberScopeOptimizedImplementationComputeDescriptors11(private val parser: Parser<out MessageLite>, private val inputStream: ByteArrayInputStream, private val scope: DeserializedMemberScope) : Function0 {
    override fun invoke(): MessageLite = parser.parseDelimitedFrom(inputStream, scope.c.components.extensionRegistryLite)
}
