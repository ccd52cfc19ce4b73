package unnamed

/** How account details are entered. */
interface EntryMode
