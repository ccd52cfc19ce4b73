package unnamed

/** Event: the saved-methods screen was dismissed (SavedSelectionCoordinator calls onDismiss). */
object Dismissed
