package unnamed

/** A Compose Modifier. */
typealias UiModifier = androidx.compose.ui.Modifier
