package unnamed

/** A listener registered with a ListenerHub (no members are called on it). */
interface ChangeListener
