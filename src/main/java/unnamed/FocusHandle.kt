package unnamed

/** A Compose FocusRequester. */
typealias FocusHandle = androidx.compose.ui.focus.FocusRequester
