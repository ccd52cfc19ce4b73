/*
 * Bundles several unrelated callbacks that share one target and one int. accept passes a synced
 * page to a reader, settleWhenLaidOut applies a side-sheet state, and run chooses its work by
 * kind. In run, kind 1 finishes a reload, kind 3 uploads owned books the caller does not yet know,
 * and any other kind performs a logout. The uploads and the logout act only when value still
 * equals BookCacheManager.version, so a task made for an older version does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.ui.pdf.reader.MuInstance;
import com.fenvotix.ui.user.SettingActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class SettleAndSyncTask implements Consumer, Action, SettleListener {
    // Selects which of the merged tasks run() performs.
    public final int kind;
    /**
     * Cast differently on each path: MuInstance, SideSheetBehavior, ReloadTimestampHolder, HashSet
     * or BookActionTask. Pairing a kind with the wrong target fails with ClassCastException.
     */
    public final Object target;
    /**
     * Means a page number in accept, a sheet state in settleWhenLaidOut and a generation or
     * version number in run.
     */
    public final int value;

    public SettleAndSyncTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        ((MuInstance) this.target).onSyncedPageReceived(this.value, (Integer) obj);
    }

    @Override
    public boolean settleWhenLaidOut(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        int state = this.value;
        // States 1 and 2 are motion states and are rejected with an exception. Any other value
        // goes straight to setState, and the method returns true.
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(ErrorFactory.buildMessage(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        sideSheetBehavior.setState(state);
        return true;
    }

    @Override
    public void run() {
        try {
            switch (this.kind) {
                case 1: {
                    ReloadTimestampHolder reloadTimestampHolder = (ReloadTimestampHolder) this.target;
                    // inFlight is cleared only when the generation still matches, so a reload
                    // started since then stays marked as running. The timestamp is updated either
                    // way.
                    if (reloadTimestampHolder.generation == this.value) {
                        reloadTimestampHolder.inFlight = false;
                    }
                    reloadTimestampHolder.lastReloadAt.set(System.currentTimeMillis());
                    return;
                }
                case 3: {
                    HashSet knownIds = (HashSet) this.target;
                    List<BeanShelfBook> shelfBooks = AppUtils.getOrm().query(BeanShelfBook.class);
                    ArrayList ownedIds = new ArrayList();
                    for (BeanShelfBook beanShelfBook : shelfBooks) {
                        String deletedAt = beanShelfBook.deleted_at;
                        boolean purchased = beanShelfBook.is_purchased;
                        float price = beanShelfBook.price;
                        // A book counts as owned only if it is not deleted and is either bought or
                        // free. A price of 0 qualifies without a purchase; a price of 3.5 does
                        // not, and any deleted_at value excludes the book.
                        if (deletedAt == null && (purchased || price <= 0.0f)) {
                            ownedIds.add(Integer.valueOf(beanShelfBook.id));
                        }
                    }
                    ArrayList missingIds = new ArrayList();
                    for (Object id : ownedIds) {
                        // The int is boxed for the lookup, so knownIds must hold Integer values
                        // for a match.
                        if (!knownIds.contains(((Number) id).intValue())) {
                            missingIds.add(id);
                        }
                    }
                    List pendingIds = java.util.Collections.unmodifiableList(new ArrayList(missingIds));
                    if (pendingIds.isEmpty()) {
                    } else if (this.value == BookCacheManager.version.get()) {
                        String joinedIds = CollectionsKt.joinToString(pendingIds, ",", "", "", -1, "...", null);
                        "[IO執行緒] 合併上傳差集: ".concat(joinedIds);
                        // execute() runs the request on the calling thread and blocks. A thrown
                        // IOException reaches the outer catch and is rethrown.
                        Response syncResult = ApiProvider.instance.service.addBatchToShelf(joinedIds).execute();
                        // A non-success HTTP code, an empty body or succ false all end the task
                        // without an exception.
                        if (!syncResult.isSuccessful() || syncResult.body() == null || !((BeanResponse) syncResult.body()).succ) {
                            new StringBuilder("[IO執行緒] 書架合併上傳失敗，HTTP: ").append(syncResult.code());
                        }
                    }
                    return;
                }
                default: {
                    BookActionTask bookActionTask = (BookActionTask) this.target;
                    AtomicInteger version = BookCacheManager.version;
                    if (this.value != version.get()) {
                    } else {
                        // Caches are cleared and the version is marked handled before every
                        // activity is finished and the overlays are removed.
                        SharedHolder.getInstance().clearCache();
                        ReadStateCache.clear();
                        BookCacheManager.clearCache();
                        SessionManager.getInstance().versionGuard.markHandled(version.get());
                        AppContext.instance().finishAllActivities();
                        // The overlays and their SettingActivity come through two levels of
                        // targets: the task's target is a TaggedHolder whose target is a
                        // ViewHolderPair.
                        ViewHolderPair viewHolderPair = (ViewHolderPair) ((TaggedHolder) bookActionTask.target).target;
                        SettingActivity settingActivity = (SettingActivity) viewHolderPair.owner;
                        SettingsRowView firstOverlay = (SettingsRowView) viewHolderPair.first;
                        SettingsRowView secondOverlay = (SettingsRowView) viewHolderPair.second;
                        settingActivity.binding.settingRoot.removeView(firstOverlay);
                        settingActivity.binding.settingRoot.removeView(secondOverlay);
                        EventBus.getDefault().post(new LogoutEvent());
                        LogoutStep backgroundStep = new LogoutStep(0);
                        // The first step runs on the IO scheduler, and its completion or error is
                        // delivered on the main thread to the observer built from steps 1 and 2.
                        io.reactivex.rxjava3.core.Completable deferredTask = io.reactivex.rxjava3.core.Completable.fromAction(backgroundStep).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                        Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        LogoutStep completeStep = new LogoutStep(1);
                        LogoutStep errorStep = new LogoutStep(2);
                        CallbackObserver callbackObserver = new CallbackObserver(errorStep, completeStep);
                        try {
                            deferredTask.observeOn(mainScheduler).subscribe(callbackObserver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            RxJavaPlugins.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, such as an IOException from the request,
            // leaves run unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so thrown is thrown as it is. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
