package unnamed

/** The Compose Composer passed by hand to composable bodies. */
typealias ComposerApi = androidx.compose.runtime.Composer
