/*
 * Loads customer data by taking the customer id from the configuration and the repository and work
 * context from the payment state. It then runs a fetch block on that work context and returns its
 * result.
 */
package unnamed

import com.stripe.android.common.model.CommonConfiguration
import com.stripe.android.paymentsheet.state.g

class ConfigurationCollector(
    private val configuration: CommonConfiguration,
    private val paymentState: g,
    private val allowsRedisplay: Boolean,
    private val forceRefresh: Boolean,
) {
    suspend fun collect(): Any? {
        val customer = configuration.customer
        val customerSource = paymentState.a
        // A configuration without a customer gives a null id, which is still handed to the loader.
        val customerId = customer?.id
        val workContext = customerSource.workContext
        val loader = CustomerLoader(
            customerSource.repository,
            customerId,
            workContext
        )
        // The suspend call switches to the work context before fetching; both flags pass through
        // unchanged.
        return CoroutineLauncher.switchContext(
            workContext,
            CustomerFetchBlock(
                loader,
                allowsRedisplay,
                forceRefresh,
                null,
            )
        )
    }
}
