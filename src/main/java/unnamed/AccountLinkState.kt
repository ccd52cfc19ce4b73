package unnamed

/** UI state of the account link screen. */
data class AccountLinkState(val isLoading: Boolean = false)
