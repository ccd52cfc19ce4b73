/*
 * Gives SerializableArgs a serializer that encodes it exactly as a plain string-to-string map,
 * with no wrapping object around the map.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Argument set stored as JSON under a random key. */
class SerializableArgs(@JvmField val values: Map<String, String>) {
    companion object {
        fun serializer(): KSerializer<SerializableArgs> = ArgsSerializer
    }

    private object ArgsSerializer : KSerializer<SerializableArgs> {
        private val map = MapSerializer(String.serializer(), String.serializer())
        /**
         * Reusing the map's descriptor makes the encoded form the same as that of a bare
         * Map<String, String>.
         */
        override val descriptor = map.descriptor
        override fun serialize(encoder: Encoder, value: SerializableArgs) = map.serialize(encoder, value.values)
        /**
         * Wraps the decoded map in a new SerializableArgs.
         */
        override fun deserialize(decoder: Decoder) = SerializableArgs(map.deserialize(decoder))
    }
}
