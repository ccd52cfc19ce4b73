package unnamed

/** Outcome of an activity launched by the account link screen: ActivityOutcomeSuccess or ActivityOutcomeDismissed. */
sealed interface ActivityOutcome
