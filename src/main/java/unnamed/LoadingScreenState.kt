package unnamed

/** Link launch state while the account is still loading. */
object LoadingScreenState
