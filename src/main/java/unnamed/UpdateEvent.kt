package unnamed

/** An update delivered to update listeners (UpdateListenerHost.listeners, UpdateReceiver.onUpdate). */
interface UpdateEvent
