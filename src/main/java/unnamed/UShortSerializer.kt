/*
 * Writes a UShort as an inline Short and reads it back by converting that Short to unsigned.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

/**
 * Serializes [UShort] as an inline short value.
 */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
internal object UShortSerializer : KSerializer<UShort> {
    override val descriptor: SerialDescriptor = InlinePrimitiveDescriptor("kotlin.UShort", Short.serializer())

    /**
     * toShort keeps the bit pattern, so 65535u is encoded as -1 and decoded back to 65535u with no
     * loss.
     */
    override fun serialize(encoder: Encoder, value: UShort) =
        encoder.encodeInline(descriptor).encodeShort(value.toShort())
    override fun deserialize(decoder: Decoder) = decoder.decodeInline(descriptor).decodeShort().toUShort()
}
