package unnamed

/**
 * Session provider of the saved-methods screen. scope is the session's state flow, the first of the flows the
 * saved-selection coordinator combines.
 */
open class DefaultSessionProvider(@JvmField val scope: ValueFlow) : SessionProvider
