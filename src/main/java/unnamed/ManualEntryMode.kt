package unnamed

/** Account details are entered by hand. */
class ManualEntryMode : EntryMode
