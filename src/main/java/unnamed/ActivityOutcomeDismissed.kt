package unnamed

/** The launched activity was dismissed. */
object ActivityOutcomeDismissed : ActivityOutcome
