package unnamed

/** Holds the listeners that receive update events. */
open class UpdateListenerHost {
    @JvmField
    val listeners: MutableList<(UpdateEvent) -> Unit> = ArrayList()
}
