// Queue holder as MultiTypeHolder.accept uses it: items, refresh() and an updates subject.
package unnamed

import io.reactivex.rxjava3.subjects.PublishSubject

class PendingQueue {
    @JvmField val items: MutableList<Any?> = ArrayList()
    @JvmField val updates: PublishSubject<Unit> = PublishSubject.create()

    /** Nothing in the tree shows what a refresh redraws; it does nothing visible. */
    fun refresh() {
    }
}
