package unnamed

/** UI state of the saved payment methods list. */
data class SavedSelectionUiState(@JvmField val isEditing: Boolean = false)
