package unnamed

/** Receives update events. */
interface UpdateReceiver {
    fun onUpdate(event: UpdateEvent)
}
