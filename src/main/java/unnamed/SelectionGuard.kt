/*
 * Forwards a value change to the listener only while this guard is still the one held in the
 * owner's pending reference, so a replaced guard stays silent.
 */
package unnamed

class SelectionGuard(
    @JvmField val owner: SingleSubscriberHolder,
    @JvmField val listener: ValueChangeListener,
) {
    fun notifyIfCurrent(prev: EditorValue, next: EditorValue) {
        if (owner.pending.get() as SelectionGuard? == this) {
            listener.onChanged(prev, next)
        }
    }
}
