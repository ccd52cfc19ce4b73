package unnamed

import com.stripe.android.core.networking.ApiRequest
import kotlinx.serialization.KSerializer

/** Stand-in for Stripe's FinancialConnectionsRequestExecutor (financial connections is not served with Stripe 20.47.3): every request fails as unavailable. */
class FinancialConnectionsRequestExecutor {
    suspend fun <T> execute(request: ApiRequest, serializer: KSerializer<T>): Result<T> =
        Result.failure(IllegalStateException("Financial connections is unavailable"))
}
