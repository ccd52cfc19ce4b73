package unnamed

import com.stripe.android.model.ElementsSession

/** Elements-session flags of the newer Stripe SDK that the app reads. */
enum class ElementsFlag { ELEMENTS_PREFER_FC_LITE, ELEMENTS_DISABLE_FC_LITE }

/** Experiments whose assignment the app reads from the session. */
enum class ExperimentAssignment { CONNECTIONS_FC_LITE_VS_NATIVE }

/** The Financial Connections implementation to launch: the full SDK or the lite web flow. */
enum class FinancialConnectionsVariant { Full, Lite }

/** A session's experiment assignments (experiment to group name). */
class SessionExperiments(val experimentAssignments: Map<ExperimentAssignment, String>)

/** The session's flags; the served Stripe release's session carries none. */
val ElementsSession.flags: Map<ElementsFlag, Boolean>
    get() = emptyMap()

/** The session's experiment data; the served Stripe release's session carries none. */
val ElementsSession.experimentsData: SessionExperiments?
    get() = null
