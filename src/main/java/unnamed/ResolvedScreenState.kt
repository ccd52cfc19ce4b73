package unnamed

/** Link launch state once the first screen is known. */
data class ResolvedScreenState(val destination: ScreenDestination)
