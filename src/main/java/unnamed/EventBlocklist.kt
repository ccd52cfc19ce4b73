package unnamed

import com.facebook.appevents.integrity.BlocklistEventsManager

/** Blocked app event names (BlocklistEventsManager answers only while it is enabled). */
object EventBlocklist {
    @JvmField
    var enabled = true

    @JvmField
    val blockedEvents: Set<String> = object : AbstractSet<String>() {
        override val size: Int get() = 0
        override fun iterator(): Iterator<String> = emptyList<String>().iterator()
        override fun contains(element: String): Boolean = BlocklistEventsManager.isInBlocklist(element)
    }

    /** Same view as blockedEvents. */
    @JvmField
    val entries: Set<String> = blockedEvents

    /** Loads the blocklist from the app settings (BlocklistEventsManager keeps the list and its own enabled state). */
    fun load() = BlocklistEventsManager.enable()
}
