/*
 * Runs a skeleton-based bookshelf sync in epoch-tagged phases. applySkeleton filters and sorts
 * skeleton entries, moves ShelfState from FETCHING_IDS to FILLING and loads pages in the
 * background. awaitHandover moves to AWAIT_HANDOVER and stores a pending handover, which
 * tryHandover completes once a signal is recorded or force is passed. applySkeleton, awaitHandover
 * and tryHandover compare their epoch with SyncEpoch.current, so work from an older sync does not
 * change shared state. ShelfState phase checks and writes are done under a lock on the ShelfState
 * class.
 */
package unnamed

import android.content.SharedPreferences
import com.fenvotix.data.bean.BeanBook
import com.fenvotix.data.bean.BeanShelfSkeletonId
import com.fenvotix.data.domain.RuntimeShelfBook
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainScheduler



import unnamed.KeyComparator as ReadTimeComparator
import unnamed.RefreshListener as ReadTimeSelector
import unnamed.ShelfComparators as ShelfSort
import io.reactivex.rxjava3.core.Scheduler as RxScheduler
import io.reactivex.rxjava3.core.Observable as RxStream
import io.reactivex.rxjava3.internal.functions.Functions as RxFunctions
import io.reactivex.rxjava3.schedulers.Schedulers



import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import io.reactivex.rxjava3.core.Completable as Completion
import unnamed.ShelfPhase
import unnamed.ShelfSnapshot
import unnamed.ShelfState
import unnamed.BookShelfSync as ShelfController




object ShelfSyncManager {
    /**
     * Serves both as the maximum gap between emitted pages and as the delay before the handover
     * timer fires.
     */
    private const val ACCELERATION_INTERVAL_MS = 8_000L

    // 最近一次 skeleton 請求中所有書的 id 集合
    @Volatile
    @JvmField
    var lastBookIds: Set<Int> = emptySet()

    // 等待交回收尾的資料
    @Volatile
    @JvmField
    var pendingHandover: Carrier? = null

    /**
     * Holds the page-loading and handover-timer subscriptions started here.
     */
    @JvmField
    val disposables = DisposableBag()

    /**
     * Records the signal only for the current epoch and then attempts the handover. Signals from
     * older epochs are dropped.
     */
    @JvmStatic
    fun setHandoverSignal(epoch: Int, signal: Boolean) {
        if (epoch != SyncEpoch.current.get()) return

        ShelfState.INITIAL

        synchronized(ShelfState::class.java) {
            ShelfState.signalEpoch = epoch
            ShelfState.signal = signal

            // A true signal arriving while the snapshot is still IDLE also clears any pending
            // result.
            if (signal && ShelfState.snapshot.phase as ShelfPhase == ShelfPhase.IDLE) {
                ShelfState.pendingResult = null
            }
        }

        tryHandover(epoch, false)
    }

    /** PaintWrapper's consumer spelling of applySkeleton; the adapter shows no finish step. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun prepareShelf(controller: ShelfController, epoch: Int, list: List<*>, adapter: Any?) =
        applySkeleton(controller, epoch, list as List<BeanShelfSkeletonId>, adapter as? SyncCallback ?: SyncCallback {})

    /**
     * Keeps entries passing the filter and records every id. It enters FILLING only if this epoch
     * is still in FETCHING_IDS, then loads pages with visible books first and the rest after.
     * Completion or error is delivered on the main thread.
     */
    @JvmStatic
    fun applySkeleton(controller: ShelfController, epoch: Int, list: List<BeanShelfSkeletonId>, callback: SyncCallback) {
        // For a stale epoch only onFinished runs, so the caller is never left waiting; the shared
        // state belongs to the newer sync and is left alone.
        if (epoch != SyncEpoch.current.get()) {
            AppFlags.flag
            callback.onFinished()
            return
        }

        // 過濾條件：
        // 1. deleted_at == null
        // 2. sync_status != 0
        // 3. purchased_at != null
        val run = ArrayList<RuntimeShelfBook>(list.size)

        for ((shelfIdx, entry) in list.withIndex()) {
            // Positions are 1-based over the whole list. For example, the third entry gets 3 even
            // if earlier entries were filtered out.
            val shelfIndex = shelfIdx + 1

            if (entry.deleted_at == null && entry.sync_status != 0 && entry.purchased_at != null) {
                run.add(RuntimeShelfBook.fromSkeleton(entry, shelfIndex))
            }
        }

        // 這次 skeleton 請求裡「所有 shelf book」的 id 集合（含被過濾掉的）。
        val set = list.map { it.book_id }
        lastBookIds = set.toSet()
        val size = list.size

        ShelfState.INITIAL

        val entered = synchronized(ShelfState::class.java) {
            // The phase check and both writes share one lock, so a reset or a newer epoch cannot
            // interleave with the transition.
            if (ShelfState.isPhase(epoch, ShelfPhase.FETCHING_IDS)) {
                ShelfState.readTimes = run.associateBy({ it.id }, { it.skeletonReadTime })
                ShelfState.snapshot = ShelfSnapshot(ShelfPhase.FILLING, epoch, run.toList(), emptyMap<Any?, Any?>(), size)
                true
            } else {
                false
            }
        }

        // If another phase or epoch owns the state, only the callback runs.
        if (!entered) {
            AppFlags.flag
            callback.onFinished()
            return
        }

        list.size
        run.size

        val list2 = run.map { it.id }
        list2.toString()
        AppFlags.flag

        EventBus.getDefault().post(ShelfSkeletonEvent(ShelfSkeletonEvent.Type.FILLING))

        val list3 = ArrayList(run)

        // Sort index 0 orders by the read times captured above, and other indexes use ShelfSort
        // comparators. Without a stored shelfSortModel, ascending is true for index 0 or 5.
        val sortIndex = AppSession.getUserPrefs().getInt("shelfSortIndex", 0)
        val preferences: SharedPreferences = AppSession.getUserPrefs()
        val modelIndex = AppSession.getUserPrefs().getInt("shelfSortIndex", 0)
        val ascending = preferences.getBoolean("shelfSortModel", modelIndex == 0 || modelIndex == 5)

        val readTimes = ShelfState.readTimes

        val comparator: Comparator<RuntimeShelfBook> = if (sortIndex == 0) {
            ReadTimeComparator(ReadTimeSelector(readTimes, 2), ascending)
        } else {
            ShelfSort.comparatorFor(sortIndex, ascending)
        }

        Collections.sort(list3, comparator)

        // 每 20 本為一頁；先載入前幾本所在的頁，其餘頁依序補上
        val size2 = list.size
        // Ceiling division of all entries, filtered ones included, into 20-book pages. For
        // example, 45 entries give 44 / 20 + 1 = 3 pages, and an empty list gives 0.
        val pageCount = if (size2 <= 0) 0 else (size2 - 1) / 20 + 1

        val configured = ShelfState.visibleCount
        // Uses the configured count, or when unset 8 * 4 = 32 on tablets and 6 * 4 = 24 otherwise.
        // The result is at least 1 but never more than the kept books, so no books gives 0.
        val visible = Math.min(
            Math.max(if (configured <= 0) (if (DeviceInfo.isTablet(AppGlobals.context)) 8 else 6) * 4 else configured, 1),
            list3.size
        )

        val set2 = LinkedHashSet<Int>()

        // Each visible book's page comes from its skeleton position. For example, position 21
        // falls on page 20 / 20 + 1 = 2. The set keeps first-seen order without duplicates.
        for (index in 0 until visible) {
            set2.add((list3[index].skeletonIndex - 1) / 20 + 1)
        }

        // Remaining pages are those holding no visible book, in ascending order.
        val list4 = (1..pageCount).filter { !set2.contains(it) }

        set2.toString()
        list4.toString()
        AppFlags.flag

        val mapSafe = Collections.synchronizedSet(HashSet<Int>())
        val listSafe = Collections.synchronizedList(ArrayList<String>())
        val firstPages = RxStream.fromIterable(set2)
        val firstMapper = RxMapper.LOAD_VISIBLE
        val maxConcurrency = Math.max(set2.size, 1)
        val bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize()
        // Pages with visible books load concurrently, one slot per page. concatArrayDelayError
        // starts the remaining pages only after them, and those load one after another.
        val visibleStream = firstPages.flatMap(firstMapper, false, maxConcurrency, bufferSize)
        val rh = RxStream.fromIterable(list4)
        val restMapper = RxMapper.LOAD_REMAINING

        val restStream = rh.concatMapDelayError(restMapper, false, 2)


        val s3 = RxStream.concatArrayDelayError(visibleStream, restStream)

        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")

        // The chain fails with a timeout if no page arrives within 8 seconds of subscription or of
        // the previous page. Loading is subscribed on the I/O scheduler.
        val timedWithDefaultNextSource = s3.timeout(ACCELERATION_INTERVAL_MS, unit, scheduler)
            .subscribeOn(Schedulers.io())

        // PageCollector gets each page result along with the synchronized set and list, which the
        // FinishActions also receive.
        val collector = PageCollector(controller, epoch, mapSafe, listSafe)

        val s456 = timedWithDefaultNextSource.doOnNext(collector)
        val ignored = s456.ignoreElements()
        val vz = ignored
        // Completion and error each go to a FinishAction on the main thread, told apart by the
        // last argument.
        val vz4 = vz.observeOn(MainScheduler.mainThread())
            .subscribe(
                FinishAction(controller, epoch, pageCount, mapSafe, listSafe, callback, 0),
                FinishAction(controller, epoch, pageCount, mapSafe, listSafe, callback, 1)
            )
        disposables.add(vz4)
    }

    /**
     * For the current epoch in FILLING, moves to AWAIT_HANDOVER, stores the pages that never
     * loaded and tries the handover. Without a recorded signal, a ShelfBookCallback runs on the
     * main thread after 8 seconds.
     */
    @JvmStatic
    fun awaitHandover(controller: ShelfController, epoch: Int, pageCount: Int, loadedPages: Set<Int>, flag: Boolean, callback: SyncCallback) {
        // Anything other than the current epoch in FILLING finishes; only the current epoch resets,
        // since a stale one's shared state belongs to the newer sync.
        if (epoch == SyncEpoch.current.get()) {
            ShelfState.INITIAL

            val advanced = synchronized(ShelfState::class.java) {
                if (!ShelfState.isPhase(epoch, ShelfPhase.FILLING)) {
                    false
                } else {
                    val current = ShelfState.snapshot
                    ShelfState.snapshot = ShelfSnapshot(
                        ShelfPhase.AWAIT_HANDOVER,
                        current.epoch,
                        current.books as List<*>,
                        current.delivered as Map<*, *>,
                        current.total
                    )
                    true
                }
            }

            if (advanced) {
                // Pages missing from loadedPages. For example, 3 pages with 1 and 3 loaded leave
                // [2].
                val list = (1..pageCount).filter { !loadedPages.contains(it) }

                list.toString()
                AppFlags.flag

                // Must be stored before tryHandover, which reads pendingHandover.
                pendingHandover = Carrier(controller, epoch, lastBookIds, list, callback)

                if (!tryHandover(epoch, false)) {
                    // 逾時後強制交回
                    val unit = TimeUnit.MILLISECONDS
                    val scheduler: RxScheduler = Schedulers.computation()
                    Objects.requireNonNull(unit, "unit is null")
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    val mainScheduler = MainScheduler.mainThread()
                    val action = ShelfBookCallback(epoch, 4)
                    val onError = RxFunctions.ON_ERROR_MISSING
                    val observer = io.reactivex.rxjava3.core.Completable.timer(ACCELERATION_INTERVAL_MS, TimeUnit.MILLISECONDS, scheduler)
                        .observeOn(mainScheduler).subscribe(action, onError)
                    disposables.add(observer)
                    return
                }

                return
            }
        }

        if (epoch == SyncEpoch.current.get()) reset()
        callback.onFinished()
    }

    @JvmStatic
    fun tryHandover(epoch: Int, force: Boolean): Boolean {
        val pending = pendingHandover

        if (pending != null && pending.epoch == epoch && epoch == SyncEpoch.current.get()) {
            ShelfState.INITIAL

            var reason: Any? = synchronized(ShelfState::class.java) {
                // A signal counts only if it was recorded for this same epoch; otherwise reason
                // stays null.
                if (ShelfState.signalEpoch == epoch) ShelfState.signal else null
            }

            if (reason != null || force) {
                val snapshot = ShelfState.snapshot

                if (ShelfState.startHandover(epoch, reason == true)) {
                    // Cleared at once, so a second call for this epoch finds nothing pending.
                    pendingHandover = null

                    // 尚未發出的書
                    val list = (snapshot.books as List<*>).filter { o ->
                        val book: BeanBook = (o as RuntimeShelfBook)
                        !(snapshot.delivered as Map<*, *>).containsKey(book.id)
                    }

                    // With no signal the handover was forced, so the timeout label becomes the
                    // reason.
                    if (reason == null) {
                        reason = "逾時"
                    }

                    val d2 = pending.pages as ArrayList<*>
                    val list2 = list.map { item ->
                        val book: BeanBook = item as RuntimeShelfBook
                        book.id.toString() + "(purchased_at=" + book.purchased_at + ")"
                    }

                    reason.toString()
                    d2.toString()
                    list2.toString()
                    AppFlags.flag

                    try {
                        try {
                            // A failed sync is only logged. The finally block still posts
                            // HANDOVER, calls the callback and finishes the state.
                            ShelfController.syncShelfBooks(true, pending.bookIds as Set<*>, false)
                        } catch (e: Exception) {
                            val message = e.message
                            StringBuilder().append("[骨架] 交回收尾失敗: ").append(message)
                            AppFlags.flag
                        }
                    } finally {
                        EventBus.getDefault().post(ShelfSkeletonEvent(ShelfSkeletonEvent.Type.HANDOVER))
                        (pending.callback as SyncCallback).onFinished()

                        val finished = ShelfState.finishHandover(epoch)

                        // When every page loaded and every book was delivered, books are fetched
                        // again only if finishHandover returned true; otherwise they are always
                        // fetched.
                        if ((pending.pages as ArrayList<*>).isEmpty() && list.isEmpty()) {
                            if (finished) {
                                AppFlags.flag
                                (pending.controller as ShelfController).fetchShelfBooks(null)
                            }
                        } else {
                            AppFlags.flag
                            (pending.controller as ShelfController).fetchShelfBooks(null)
                        }
                    }

                    return true
                }
            }
        }

        return false
    }

    @JvmStatic
    fun reset() {
        pendingHandover = null

        ShelfState.INITIAL

        // The phase is read and replaced under one lock, so the abort decision matches the state
        // that was discarded.
        val aborted = synchronized(ShelfState::class.java) {
            val phase = ShelfState.snapshot.phase as ShelfPhase
            val active = phase == ShelfPhase.FILLING || phase == ShelfPhase.AWAIT_HANDOVER

            ShelfState.snapshot = ShelfState.INITIAL
            ShelfState.readTimes = emptyMap<Any?, Any?>()
            active
        }

        if (aborted) {
            EventBus.getDefault().post(ShelfSkeletonEvent(ShelfSkeletonEvent.Type.ABORT))
        }
    }
}
