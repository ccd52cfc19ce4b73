/*
 * Holds a validated result: client secret, outcome, cancel flag and optional source details.
 */
package unnamed

import com.stripe.android.model.Source

data class Validated(
    val clientSecret: String,
    val flowOutcome: Int,
    val canCancelSource: Boolean,
    val sourceId: String?,
    val source: Source?,
    val stripeAccountId: String?
)
