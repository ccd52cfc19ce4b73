package unnamed

/** Result delivered to a launcher callback (no result of this build carries data). */
interface LauncherResult
