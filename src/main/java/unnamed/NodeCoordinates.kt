package unnamed

/** Compose layout coordinates of a node. */
typealias NodeCoordinates = androidx.compose.ui.layout.LayoutCoordinates
