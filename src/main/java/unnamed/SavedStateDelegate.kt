package unnamed

/** Saved state of the autocomplete screen. */
interface SavedStateDelegate
