package unnamed

/** Link screens the tree navigates to. */
enum class ScreenDestination { EmailEntry }
