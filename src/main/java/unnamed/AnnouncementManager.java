package unnamed;

import android.app.Activity;

import com.fenvotix.data.bean.BeanAnnouncement;
import com.fenvotix.ws.AnnouncementMessage;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;

/**
 * instance is volatile, so a write on one thread is seen by reads on others. This class never
 * assigns it.
 */
public final class AnnouncementManager {
    public static volatile AnnouncementManager instance;
    public WeakReference<Activity> activityRef;
    public final CompositeDisposable disposables;
    public final s16 eventRelay;
    public final kg7 lazySettings;
    public boolean loading;
    public final LinkedList pending;
    public boolean registered;
    public static final dc6 Companion = new dc6(9);

    public AnnouncementManager() {
        m7 settingsFactory = new m7(9);
        this.lazySettings = new kg7(settingsFactory);
        this.pending = new LinkedList<>();
        this.disposables = new CompositeDisposable();
        this.eventRelay = new s16();
        // greenrobot EventBus throws when the same subscriber registers twice. The check keeps
        // construction from failing if registration already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AtomicBoolean flag = cy7.a;
    }

    public final void loadSettings() {
        // While loading is true, a second call returns without starting a second request. This
        // method never sets loading back to false.
        if (this.loading) {
            AtomicBoolean flag = cy7.a;
            return;
        }
        this.loading = true;
        AtomicBoolean flag = cy7.a;
        qz6 request = ((rg3) this.lazySettings.getValue()).b().h(Schedulers.c).b(AndroidSchedulers.a());
        wa onResult = new wa(this, 1);
        Disposable disposable = new ez6(request, onResult, 0).e(new oq(this, 0), new pq(this, 0));
        // Every subscription goes into disposables, so they can all be disposed together.
        this.disposables.b(disposable);
    }

    public final void refreshAnnouncements() {
        dq task = new dq(this, 2);
        Disposable disposable = new Observable(task, 6).h(Schedulers.c).b(AndroidSchedulers.a()).e(q28.h, fe2.h);
        this.disposables.b(disposable);
    }

    public final void setListener(Activity activity) {
        // The weak reference does not keep the Activity alive. Passing null clears it.
        this.activityRef = activity != null ? new WeakReference<>(activity) : null;
        AtomicBoolean flag = cy7.a;
    }

    public final void pollAnnouncements() {
        AtomicBoolean flag = cy7.a;
        dq task = new dq(3);
        yy6 source = new Observable(task, 6);
        io.reactivex.rxjava3.internal.schedulers.b scheduler = Schedulers.c;
        qz6 scheduled = source.h(scheduler).b(scheduler);
        kv0 mapper = kv0.w;
        m55 mapped = new m55(scheduled, mapper, 2);
        qq handler = new qq(this, 1);
        yf1.c0(2, "bufferSize");
        m55 handled = new m55(mapped, handler, 0);
        yf1.c0(16, "capacityHint");
        Disposable disposable = new z65(handled).b(AndroidSchedulers.a()).e(sq2.n, ak3.i);
        this.disposables.b(disposable);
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
        AtomicBoolean flag = cy7.a;
        gq task = new gq(announcement, 2);
        Disposable disposable = new Observable(task, 6).h(Schedulers.c).b(AndroidSchedulers.a()).e(new pq(this, 1), dc6.g);
        this.disposables.b(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAnnouncementDeleteReceived(AnnouncementDeleteMessage deleteMessage) {
        deleteMessage.getClass();
        int announcementId = deleteMessage.announcementId;
        AtomicBoolean flag = cy7.a;
        lq task = new lq(announcementId, 1);
        Disposable disposable = new Observable(task, 6).h(Schedulers.c).b(AndroidSchedulers.a()).e(new yc(this, announcementId, 1), x86.i);
        this.disposables.b(disposable);
    }
}
