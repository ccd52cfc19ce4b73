package unnamed

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer

/** Financial connections session synchronize response (financial connections is not served). */
class SessionSyncResponse {
    companion object {
        /** No generated serializer: decoding needs a contextual one (none is registered). */
        @JvmStatic
        fun serializer(): KSerializer<SessionSyncResponse> = ContextualSerializer(SessionSyncResponse::class)
    }
}
