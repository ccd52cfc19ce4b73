package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** JSON encoder of the stored argument sets. */
class JsonCodec(private val json: Json) {
    fun <T> encode(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

    companion object {
        @JvmField val DEFAULT = JsonCodec(Json)
    }
}
