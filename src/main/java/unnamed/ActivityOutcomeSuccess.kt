package unnamed

/** The launched activity finished with success. */
class ActivityOutcomeSuccess : ActivityOutcome
