package unnamed;

import android.app.Activity;

import com.fenvotix.data.bean.BeanAnnouncement;
import com.fenvotix.ws.AnnouncementMessage;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Collections;
import java.util.concurrent.Callable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * instance is volatile, so a write on one thread is seen by reads on others. This class never
 * assigns it.
 */
public final class AnnouncementManager {
    public static volatile AnnouncementManager instance;
    public WeakReference<Activity> activityRef;
    public final CompositeDisposable disposables;
    public final PublishSubject<Object> eventRelay;
    public final Lazy lazySettings;
    public boolean loading;
    public final LinkedList pending;
    public boolean registered;
    public AnnouncementDialogHolder shown;
    public static final Object Companion = new Object();

    public AnnouncementManager() {
        Function0 settingsFactory = () -> ApiProvider.instance.service;
        this.lazySettings = LazyKt.lazy(settingsFactory);
        this.pending = new LinkedList<>();
        this.disposables = new CompositeDisposable();
        this.eventRelay = PublishSubject.create();
        // greenrobot EventBus throws when the same subscriber registers twice. The check keeps
        // construction from failing if registration already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void loadSettings() {
        // While loading is true, a second call returns without starting a second request. This
        // method never sets loading back to false; closing an announcement's dialog does.
        if (this.loading) {
            return;
        }
        this.loading = true;
        Single request = ((ApiService) this.lazySettings.getValue()).getUnreadAnnouncements().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The unread announcements the server holds are stored like pushed ones, and shown.
        Function<Object, Object> onResult = result -> AnnouncementStore.saveNew(((com.fenvotix.data.bean.BeanResponse<java.util.List<BeanAnnouncement>>) result).data);
        // Every subscription goes into disposables, so they can all be disposed together; an
        // ended one leaves it.
        request.observeOn(Schedulers.io()).map(onResult).observeOn(AndroidSchedulers.mainThread()).subscribe(stored -> {
            refreshAnnouncements();
            ((java.util.List<BeanAnnouncement>) stored).forEach(this::enqueue);
        }, new AnnouncementConsumer(this, 0), this.disposables);
    }

    public final void refreshAnnouncements() {
        // Counts the unread stored announcements; the home screen shows the count on its badges.
        Callable<Object> task = AnnouncementStore::unreadCount;
        Observable.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> EventBus.getDefault().post(new AnnouncementCountEvent((Integer) count)), error -> { }, () -> { }, this.disposables);
    }

    /** Queues an unread announcement not queued yet; it shows when the ones before it are closed. */
    public final void enqueue(BeanAnnouncement item) {
        if (!item.is_read && pending.stream().noneMatch(p -> ((BeanAnnouncement) p).announcement_id == item.announcement_id)) {
            pending.add(item);
            showNext();
        }
    }

    /**
     * Shows the first pending announcement on the listener's activity unless one shows; its close
     * (DispatchAction kind 7) marks it read, and the next one shows.
     */
    public final void showNext() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        BeanAnnouncement item = (BeanAnnouncement) pending.peek();
        if (activity != null && item != null && (shown == null || !shown.dialog.isShowing())) {
            shown = new AnnouncementDialogHolder(activity, item, () -> {
                pending.remove(item);
                new DispatchAction(7, this, item).invoke();
                showNext();
                return kotlin.Unit.INSTANCE;
            });
            shown.dialog.show();
        }
    }

    /** Called when a read-status sync has ended: a new unread fetch may start. */
    public final void onSyncFinished() {
        this.loading = false;
    }

    public final void setListener(Activity activity) {
        // The weak reference does not keep the Activity alive. Passing null clears it.
        this.activityRef = activity != null ? new WeakReference<>(activity) : null;
        showNext();
    }

    public final void pollAnnouncements() {
        // The stored announcements read here but not yet synced with the server.
        Callable<Object> task = new TaskCallable(3);
        Observable<Object> source = Observable.fromCallable(task);
        Scheduler scheduler = Schedulers.io();
        Observable<Object> scheduled = source.subscribeOn(scheduler).observeOn(scheduler);
        Function<Object, Iterable<Object>> mapper = list -> (Iterable<Object>) list;
        Observable<Object> mapped = scheduled.concatMapIterable(mapper);
        // Each read mark is sent to the server in turn.
        Function<Object, SingleSource<Object>> handler = new AnnouncementReadTasks.SendRead(this, 1);
        ObjectHelper.verifyPositive(2, "bufferSize");
        Observable<Object> handled = mapped.concatMapSingle(handler, 2);
        ObjectHelper.verifyPositive(16, "capacityHint");
        handled.toList(16).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> { }, error -> { }, this.disposables);
    }

    /**
     * MAIN mode delivers on the main thread, whichever thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAnnouncementReceived(AnnouncementMessage message) {
        // getClass throws NullPointerException for a null message before any field is read.
        message.getClass();
        BeanAnnouncement announcement = message.announcement;
        int deliveryId = announcement.delivery_id;
        Callable<Object> task = () -> AnnouncementStore.save(announcement);
        Observable.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnnouncementConsumer(this, 1), error -> { }, () -> { }, this.disposables);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAnnouncementDeleteReceived(AnnouncementDeletedEvent deleteMessage) {
        deleteMessage.getClass();
        int announcementId = deleteMessage.announcementId;
        Callable<Object> task = () -> AnnouncementStore.delete(announcementId);
        Observable.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> refreshAnnouncements(), error -> { }, () -> { }, this.disposables);
    }
}
