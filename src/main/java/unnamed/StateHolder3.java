/*
 * Bundles many small, unrelated roles into one class: the `kind` field records which constructor
 * built an instance, and the two untyped slots `primary` and `secondary` hold that role's state.
 * Roles include a grouped linked map (a sentinel `GroupEntry` plus a `HashMap` index) with
 * `addValue`/`pollValue`/`pollLast`, a "key=value" string builder printed by `toString`, an RxJava
 * `CompletableObserver` that can turn errors into completion, a one-shot cancel, an interval
 * poller, a toast shower, view-to-window matrix mapping, transport backend lookup from manifest
 * metadata, and action-mode callback wrapping. Each method casts the slots to the types its own
 * constructor stored, so a method must only be called on an instance built for that role, or a
 * `ClassCastException` follows.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.fenvotix.data.bean.BeanAnnouncement;
import com.fenvotix.data.bean.BeanResponse;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.stripe.android.cards.Bin;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.Objects;

import java.lang.reflect.InvocationTargetException;
import java.security.KeyFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScope;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.AppContext;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import com.stripe.android.stripe3ds2.observability.ErrorReporter;

/**
 * Carries one role per instance. The same two slots mean different things per role, and `toString`
 * switches on `kind` to pick a format.
 */
public final class StateHolder3 implements Consumer, Cancellable, CompletableObserver, InputConnectionHandle, StateListener, DataSource {
    // Selects which role this holder plays; the constructors set it.
    public final int kind;

    /**
     * First role slot. Examples: the sentinel head of the grouped map, the "key=value" string
     * list, the downstream observer, the cancel action, or the scratch float matrix.
     */
    public Object primary;

    /**
     * Second role slot. It is often filled lazily or reset to null: the poll subscription, the
     * last shown toast, the cached backend map, or the key index of the grouped map.
     */
    public Object secondary;

    /**
     * Written only inside the synchronized block of `getInstance`. Being volatile, a thread that
     * sees it non-null also sees the `primary` value set before it was published.
     */
    public static volatile StateHolder3 instance;

    /**
     * Kind 14 holds the reporter and an EC `KeyFactory`. Any `Throwable` from `getInstance` is
     * wrapped in a `FailureResult` rather than thrown right away. The cause is reported first and
     * then rethrown as `SDKRuntimeException`, so construction either yields a usable factory or
     * fails after the reporter has seen why.
     */
    public StateHolder3(ErrorReporter last) {
        this.kind = 14;
        last.getClass();
        this.primary = last;
        Object e;
        try {
            e = KeyFactory.getInstance("EC");
        } catch (Throwable th) {
            e = new FailureResult(th);
        }
        Throwable b = ResultSupport.failureOf(e);
        Object obj = e;
        // Reporting happens before the throw below, so the reporter receives the cause even though
        // the constructor then aborts.
        if (b != null) {
            ((ErrorReporter) this.primary).reportError(b);
        }
        b = ResultSupport.failureOf(obj);
        if (b == null) {
            KeyFactory keyFactory = (KeyFactory) obj;
            keyFactory.getClass();
            this.secondary = keyFactory;
            return;
        }
        // A null message becomes an empty string, so the exception message is never null.
        throw new com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException(b.getMessage() != null ? b.getMessage() : "", b);
    }

    /**
     * Leaves both slots null; callers such as `getInstance` fill them afterwards.
     */
    public StateHolder3(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Builds the colours for scheme `i` from a Custom Tabs intent. The top-level extras give
     * defaults, and the per-scheme bundle overrides each of the four fields one by one. For
     * example, if the scheme bundle sets only `first` to X, the result is (X, N.second, N.third,
     * N.fourth).
     */
    public static ColorSchemeParams colorSchemeParams(Intent intent, int i) {
        ColorSchemeParams a;
        // Accepts only 1 and 2. Both 0 and out-of-range values such as 3 or -1 are reported and
        // give null, not defaults.
        if (i < 0 || i > 2 || i == 0) {
            MessageFormats.reportInvalid(UnusedTextHolder.withNumber(i, "Invalid colorScheme: "));
            return null;
        }
        Bundle bundleExtra = intent.getExtras();
        // With no extras at all, the defaults come from a null bundle, so the caller still gets a
        // params object.
        if (bundleExtra == null) {
            return ColorSchemeParams.fromBundle(null);
        }
        ColorSchemeParams N = ColorSchemeParams.fromBundle(bundleExtra);
        SparseArray sparseParcelableArray = bundleExtra.getSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS");
        if (sparseParcelableArray == null) {
            return N;
        }
        // The sparse array is indexed by the scheme number itself, so the entry for scheme 2 is
        // stored at key 2.
        Bundle bundle = (Bundle) sparseParcelableArray.get(i);
        if (bundle == null) {
            return N;
        }
        a = ColorSchemeParams.fromBundle(bundle);
        Integer num = (Integer) a.first;
        if (num == null) {
            num = (Integer) N.first;
        }
        Integer num2 = (Integer) a.second;
        if (num2 == null) {
            num2 = (Integer) N.second;
        }
        Integer num3 = (Integer) a.third;
        if (num3 == null) {
            num3 = (Integer) N.third;
        }
        Integer num4 = (Integer) a.fourth;
        if (num4 == null) {
            num4 = (Integer) N.fourth;
        }
        return new ColorSchemeParams(num, num2, num3, num4);
    }

    /**
     * Double-checked lazy singleton of kind 0. Its `primary` is a fresh `CompositeSubscriptions`,
     * and `primary` is assigned before `instance` so no thread sees a half-built holder.
     */
    public static StateHolder3 getInstance() {
        if (instance == null) {
            synchronized (StateHolder3.class) {
                if (instance == null) {
                    StateHolder3 holder = new StateHolder3(0, false);
                    holder.primary = new CompositeSubscriptions();
                    instance = holder;
                }
            }
        }
        return instance;
    }

    /**
     * Appends `o` to the value list for `key`. A new key gets a new group at the tail, which
     * `pollLast` visits first. When the key already exists, the caller's `key` is released because
     * the map keeps its own equal key. The value list is created on first use.
     */
    public void addValue(CacheKey key, Object o) {
        HashMap map = (HashMap) this.secondary;
        GroupEntry entry = (GroupEntry) map.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            entry.prev = entry;
            // Link the new entry in at the tail, just before the head.
            GroupEntry head = (GroupEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            // This runs after `head.prev = entry`, so `entry.prev` still names the old tail and
            // this links it forward. Tracing head<->A then adding B gives B.prev=A, B.next=head,
            // head.prev=B, A.next=B.
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            key.release();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(o);
    }

    /**
     * Role 24: caches `list` under the combination of three classes. The lock on the map makes
     * concurrent puts safe, and a later call with the same three classes replaces the earlier
     * list.
     */
    public void cacheMultiClass(Class cls, Class cls2, Class cls3, List list) {
        androidx.collection.ArrayMap compactMap = (androidx.collection.ArrayMap) this.secondary;
        synchronized (compactMap) {
            ((androidx.collection.ArrayMap) this.secondary).put(new ClassTripleKey(cls, cls2, cls3), list);
        }
    }

    /**
     * Walks from the tail toward the head and returns the last value of the first group that still
     * has one. Each group found empty on the way is unlinked, removed from the index and has its
     * key released. The method returns null when there are no groups or all are empty.
     */
    public Object pollLast() {
        GroupEntry head = (GroupEntry) this.primary;
        GroupEntry entry = head.prev;
        while (!entry.equals(head)) {
            Object obj = null;
            Object obj2 = entry.key;
            ArrayList arrayList = entry.values;
            int size = arrayList != null ? arrayList.size() : 0;
            if (size > 0) {
                obj = entry.values.remove(size - 1);
            }
            if (obj != null) {
                return obj;
            }
            // The entry is empty: unlink it and drop its key.
            GroupEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            ((HashMap) this.secondary).remove(obj2);
            ((CacheKey) obj2).release();
            // Unlinking changed only the neighbours' pointers, so `entry.prev` is still the
            // previous group and the walk carries on from there.
            entry = entry.prev;
        }
        return null;
    }

    /**
     * Acts only while `secondary` is set. It clears `secondary` before notifying the form model
     * with `true`, so a second call does nothing.
     */
    public void release() {
        if (((FlagHolder) this.secondary) != null) {
            this.secondary = null;
            ((FormStateModel) this.primary).notifyChanged(true);
        }
    }

    /**
     * Stores the padding as a `Rect` in left, top, right, bottom order. It replaces any earlier
     * value rather than merging with it.
     */
    public void updateContentPadding(int i, int i2, int i3, int i4) {
        this.primary = new Rect(i, i2, i3, i4);
    }

    /**
     * Any running interval is disposed first, so at most one is active. No new poll starts when
     * `AppSession.isLoggedIn()` is true. The interval ticks at once and then every 20 minutes,
     * delivering on the io scheduler to a `FlowCallback` bound to this holder. The `Disposable` is
     * kept in `secondary` for `stopPolling`.
     */
    public void startPolling() {
        try {
            stopPolling();
            if (AppSession.isLoggedIn()) {
                return;
            }
            io.reactivex.rxjava3.core.Scheduler aVar = Schedulers.computation();
            TimeUnit timeUnit = TimeUnit.MINUTES;
            Objects.requireNonNull(timeUnit, "unit is null");
            Objects.requireNonNull(aVar, "scheduler is null");
            Observable f = Observable.interval(Math.max(0L, 0L), Math.max(0L, 20L), timeUnit, aVar).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            FlowCallback flowCallback = new FlowCallback(this, 0);
            try {
                Disposable consumerPair = f.subscribe(flowCallback);
                this.secondary = consumerPair;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th2) {
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th2);
                ErrorLogger.report(th2);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(th2);
                throw nullPointerException;
            }
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Disposes the subscription only if it is present and not already disposed, then clears the
     * slot. Calling it again, or before any `startPolling`, has no effect.
     */
    public void stopPolling() {
        Disposable consumerPair = (Disposable) this.secondary;
        if (consumerPair != null && !consumerPair.isDisposed()) {
            Disposable consumerPair2 = (Disposable) this.secondary;
            consumerPair2.getClass();
            consumerPair2.dispose();
            this.secondary = null;
        }
    }

    /**
     * Cancels the previously shown toast so only the newest is visible. A custom-view toast is
     * used when the icon or extra view has visibility 0; otherwise a plain text toast is shown. If
     * the custom path throws, it falls back to a plain text toast. If even that fails, `secondary`
     * is cleared, so the next call has nothing to cancel.
     */
    public void showToast(CustomToast customToast) {
        Toast toast;
        AppContext baseApplication = (AppContext) this.primary;
        try {
            toast = (Toast) this.secondary;
            if (toast != null) {
                toast.cancel();
            }
            try {
                customToast.getClass();
                if (customToast.iconView.getVisibility() == 0 || customToast.extraView.getVisibility() == 0) {
                    Toast toast2 = new Toast(baseApplication);
                    toast2.setView(customToast.contentView);
                    // Only a duration of exactly 1 is passed as 1; any other value becomes 0.
                    toast2.setDuration(customToast.duration == 1 ? 1 : 0);
                    int i = customToast.gravity;
                    // Gravity 17 is used with no offset. Gravity 48 keeps a 20dp vertical offset,
                    // and any other value is shown with gravity 80 and the same 20dp offset.
                    if (i == 17) {
                        toast2.setGravity(17, 0, 0);
                    } else if (i == 48) {
                        toast2.setGravity(48, 0, BundleUtils.dpToPx(baseApplication, 20.0f));
                    } else {
                        toast2.setGravity(80, 0, BundleUtils.dpToPx(baseApplication, 20.0f));
                    }
                    toast2.show();
                    this.secondary = toast2;
                    return;
                }
                Toast makeText = Toast.makeText(baseApplication, customToast.messageView.getText().toString(), customToast.duration == 1 ? 1 : 0);
                makeText.show();
                this.secondary = makeText;
            } catch (Exception e) {
                customToast.getClass();
                Toast makeText2 = Toast.makeText(baseApplication, customToast.messageView.getText().toString(), customToast.duration == 1 ? 1 : 0);
                makeText2.show();
                this.secondary = makeText2;
            }
        } catch (Exception e2) {
            this.secondary = null;
        }
    }

    /**
     * Recursively multiplies into `fArr` the transforms from the outermost parent down to `view`.
     * For each level it applies the negated scroll, then the position, then the view's own matrix
     * when it is not identity. The root level, whose parent is not a `View`, uses its window
     * location instead of left/top. With only translations, a view at left 10, top 20 scrolled by
     * (0, 5) adds a net (10, 15).
     */
    public void transformToRoot(View view, float[] fArr) {
        float[] fArr2 = (float[]) this.primary;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // Apply the parent chain first, then this view's scroll and offset.
            transformToRoot((View) parent, fArr);
            float scrollX = -view.getScrollX();
            float scrollY = -view.getScrollY();
            FloatArrayHolder.setIdentity(fArr2);
            FloatArrayHolder.translate(fArr2, scrollX, scrollY);
            FloatArrayHolder.multiply(fArr, fArr2);
            float left = view.getLeft();
            float top = view.getTop();
            FloatArrayHolder.setIdentity(fArr2);
            FloatArrayHolder.translate(fArr2, left, top);
            FloatArrayHolder.multiply(fArr, fArr2);
        } else {
            // The `int[2]` from the constructor receives the window location, which avoids
            // allocating an array on each call.
            int[] location = (int[]) this.secondary;
            view.getLocationInWindow(location);
            float scrollX = -view.getScrollX();
            float scrollY = -view.getScrollY();
            FloatArrayHolder.setIdentity(fArr2);
            FloatArrayHolder.translate(fArr2, scrollX, scrollY);
            FloatArrayHolder.multiply(fArr, fArr2);
            float left = location[0];
            float top = location[1];
            FloatArrayHolder.setIdentity(fArr2);
            FloatArrayHolder.translate(fArr2, left, top);
            FloatArrayHolder.multiply(fArr, fArr2);
        }
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            BundleUtils.copyMatrixTo(matrix, fArr2);
            FloatArrayHolder.multiply(fArr, fArr2);
        }
    }

    /**
     * Resets `fArr` to identity first. Without this, the new view's transform would be stacked on
     * whatever the array held before.
     */
    @Override
    public void mapPoints(View view, float[] fArr) {
        FloatArrayHolder.setIdentity(fArr);
        transformToRoot(view, fArr);
    }

    /**
     * Handles the server reply for marking an announcement read. On success, it schedules a
     * `BookSyncTask` for the delivery id on the io scheduler and keeps the subscription in the
     * manager's disposables. On failure, no sync is scheduled. `onSyncFinished` runs in both
     * cases.
     */
    @Override
    public void accept(Object obj) {
        BeanResponse beanResponse = (BeanResponse) obj;
        BeanAnnouncement beanAnnouncement = (BeanAnnouncement) this.secondary;
        AnnouncementManager announcementManager = (AnnouncementManager) this.primary;
        beanResponse.getClass();
        if (beanResponse.succ) {
            Disposable e = Observable.fromCallable(new BookSyncTask(beanAnnouncement.delivery_id, 0)).subscribeOn(Schedulers.io()).subscribe(new DeliveryReadHandler(beanAnnouncement.delivery_id), TypedHandler.KIND_ONE);
            announcementManager.disposables.add(e);
        } else {
            StringConcat.concat("Failed to sync read status: ", beanResponse.msg);
        }
        announcementManager.onSyncFinished();
    }

    /**
     * Appends one "key=value" entry for the kind 26 `toString`. `String.valueOf` turns a null
     * value into "null", and the builder is sized to the exact result. For example,
     * `addKeyValue(3, "count")` stores "count=3".
     */
    public void addKeyValue(Object obj, String str) {
        ArrayList arrayList = (ArrayList) this.primary;
        int length = str.length();
        String valueOf = String.valueOf(obj);
        int length2 = valueOf.length();
        StringBuilder sb = new StringBuilder(length + 1 + length2);
        sb.append(str);
        sb.append("=");
        sb.append(valueOf);
        arrayList.add(sb.toString());
    }

    /**
     * Builds the payment flow controller from the options state in `primary` and the four
     * dependencies in the `ColorSchemeParams` of `secondary`. Those are used as: first the link
     * coordinator, second the analytics reporter, third the event flow, fourth the extras. A
     * card-scan holder is created only when `z` is true. It reports card params only for a
     * new-card selection whose create params are present.
     */
    public PaymentFlowController createPaymentInteractor(CoroutineScope scope, PaymentMethodMetadata paymentMethodMetadata, SelectionSource selectionSource, boolean z, TaskRunner taskRunner) {
        paymentMethodMetadata.getClass();
        ColorSchemeParams colorSchemeParams = (ColorSchemeParams) this.secondary;
        HolderCallback holderCallback = new HolderCallback(this, 13);
        PaymentOptionsState paymentOptionsState = (PaymentOptionsState) this.primary;
        ViewModelCallback viewModelCallback = new ViewModelCallback(paymentOptionsState, 6);
        FlowConfig flowConfig = paymentOptionsState.flowConfig;
        boolean isEmpty = ((List) paymentOptionsState.state.savedMethods.getter.invoke()).isEmpty();
        PaymentMethodCreateParams params = null;
        EventSourceHolder cardScan = null;
        if (z) {
            PaymentParamsSource paramsSource = paymentOptionsState.getParamsSource();
            boolean hasCardParams;
            if ((paramsSource != null ? paramsSource.getPaymentSelection() : null) instanceof PaymentSelection.New.Card) {
                PaymentParamsSource paramsSource2 = paymentOptionsState.getParamsSource();
                // `params` is a null local here, so a missing params source counts as having no
                // card params.
                hasCardParams = (paramsSource2 != null ? paramsSource2.getCreateParams() : params) != null;
            } else {
                hasCardParams = false;
            }
            boolean openCardScanAutomatically = false;
            MutableSharedFlow eventChannel = paymentOptionsState.eventChannel;
            cardScan = new EventSourceHolder(hasCardParams, openCardScanAutomatically, eventChannel);
        }
        UiStateHolder uiState = paymentOptionsState.getUiState();
        SessionStateHolder sessionState = paymentOptionsState.sessionState;
        flowConfig.getClass();
        colorSchemeParams.getClass();
        return new PaymentFlowController(scope, selectionSource, paymentMethodMetadata, viewModelCallback, flowConfig, (MutableSharedFlow) colorSchemeParams.third, new PaymentCallbacks(scope, selectionSource, (PaymentAnalyticsReporter) colorSchemeParams.second, paymentMethodMetadata, holderCallback, (com.stripe.android.link.LinkConfigurationCoordinator) colorSchemeParams.first, isEmpty, sessionState, false, cardScan, uiState, taskRunner, (FlowExtras) colorSchemeParams.fourth));
    }

    /**
     * The compare-and-set from 0 to 1 lets the action run at most once, even under repeated or
     * concurrent `cancel` calls.
     */
    @Override
    public void cancel() {
        if (((AtomicInteger) this.secondary).compareAndSet(0, 1)) {
            ((kotlin.jvm.functions.Function0) this.primary).invoke();
        }
    }

    /**
     * Passes the subscription straight to the downstream observer held in `primary`.
     */
    @Override
    public void onSubscribe(Disposable s) {
        ((CompletableObserver) this.primary).onSubscribe(s);
    }

    /**
     * Checks only the first registered element. With an empty list it returns at once; a null
     * first element leads to a `NullPointerException`; any other element leads to
     * `CallbackChecks.unexpectedCallback`. The flag `z` does not change the outcome.
     */
    public void onFragmentPreAttached(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    /**
     * Same first-element check as `onFragmentPreAttached`, run for the attach step.
     */
    public void onFragmentAttached(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    public void onFragmentPreCreated(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    /**
     * Maps index `i` to its position after the indices listed in `secondary` are removed. It
     * counts the listed indices strictly below `i` and subtracts that count. With removals [1, 4,
     * 7] and i=5, two lie below, giving 3. An index equal to `i` is not counted.
     */
    @Override
    public int indexAfterRemovals(int i) {
        int i2;
        if (((ArrayList) this.secondary).isEmpty()) {
            return i;
        }
        int i3 = 0;
        Iterator it = ((ArrayList) this.secondary).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (((Number) it.next()).intValue() < i) {
                i3++;
                // The count can only go negative by wrapping past the int maximum, which is
                // reported as a count overflow.
                if (i3 < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        i2 = i3;
        return i - i2;
    }

    public void onFragmentCreated(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    public void onFragmentActivityCreated(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    public void onFragmentStarted(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    public void onFragmentResumed(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    public void onFragmentPaused(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    public void onFragmentStopped(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    public void onFragmentSaveInstanceState(Fragment fragment, Bundle bundle, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    /**
     * Normal completion is forwarded unchanged; only errors pass through the predicate.
     */
    @Override
    public void onComplete() {
        ((CompletableObserver) this.primary).onComplete();
    }

    /**
     * The predicate in `secondary` decides whether an error ends the stream quietly. If it returns
     * true the downstream sees `onComplete`; if false, the original error. If the predicate itself
     * throws, a non-fatal throw is sent with the original as one `CompositeException`, and a fatal
     * one is rethrown.
     */
    @Override
    public void onError(Throwable th) {
        boolean z;
        CompletableObserver observer = (CompletableObserver) this.primary;
        try {
            z = ((io.reactivex.rxjava3.functions.Predicate) this.secondary).test(th);
        } catch (Throwable th2) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th2);
            observer.onError(new io.reactivex.rxjava3.exceptions.CompositeException(th, th2));
            return;
        }
        if (z) {
            observer.onComplete();
        } else {
            observer.onError(th);
        }
    }

    public void onFragmentViewDestroyed(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    public void onFragmentDestroyed(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    /**
     * Reads an int from the list in `primary`. An index outside the list throws the list's
     * `IndexOutOfBoundsException`.
     */
    @Override
    public int valueAt(int index) {
        return ((Number) ((ArrayList) this.primary).get(index)).intValue();
    }

    /**
     * Same first-element check; the view is also required to be non-null.
     */
    public void onFragmentViewCreated(Fragment fragment, View view, boolean z) {
        fragment.getClass();
        view.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    public void onFragmentDetached(Fragment fragment, boolean z) {
        fragment.getClass();
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            CallbackChecks.unexpectedCallback();
        }
    }

    /**
     * Kind 18, the grouped map built by `StateHolder3(int)` with any kind other than 24, lists the
     * groups from front to tail as {key:count}. For example, two groups print as
     * "GroupedLinkedMap( {a:2}, {b:0} )" and no groups as "GroupedLinkedMap(  )". Kind 26 prefixes
     * the simple class name of `secondary`, as in "Name{count=3, x=y}". Other kinds use
     * `Object.toString`.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 18:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                GroupEntry entry = ((GroupEntry) this.primary).next;
                boolean z = false;
                while (!entry.equals((GroupEntry) this.primary)) {
                    z = true;
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    ArrayList arrayList = entry.values;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                    entry = entry.next;
                }
                if (z) {
                    // Drops the trailing ", " after the last group; the flag keeps this from
                    // cutting into the prefix when there are no groups.
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            case 26:
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(this.secondary.getClass().getSimpleName());
                sb2.append('{');
                ArrayList arrayList2 = (ArrayList) this.primary;
                int size = arrayList2.size();
                int i = 0;
                while (i < size) {
                    sb2.append((String) arrayList2.get(i));
                    i++;
                    if (i < size) {
                        sb2.append(", ");
                    }
                }
                sb2.append('}');
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Looks up the factory class registered for backend name `str` and builds it through its
     * no-argument constructor. The name map is built once from the metadata of the
     * `TransportBackendDiscovery` service and cached in `secondary`. Missing metadata caches an
     * empty map, so the package manager is not asked again. An unknown name or a reflective
     * failure returns null; a class that is not a `CctBackendFactory` makes `asSubclass` throw
     * `ClassCastException`.
     */
    public CctBackendFactory getBackend(String str) {
        Map map = (Map) this.secondary;
        if (map == null) {
            Context context = (Context) this.primary;
            Bundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (bundle == null) {
                map = Collections.EMPTY_MAP;
            } else {
                // Maps each backend name to the class given after the "backend:" key prefix.
                map = new HashMap();
                for (String str2 : bundle.keySet()) {
                    Object obj = bundle.get(str2);
                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, which the empty check then
                        // skips. For example, "a,,b," yields only a and b.
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String trim = str3.trim();
                            if (!trim.isEmpty()) {
                                // 8 is the length of "backend:", so metadata key "backend:com.x.F"
                                // maps every listed name to "com.x.F". A name listed under two
                                // keys keeps whichever key is read last.
                                map.put(trim, str2.substring(8));
                            }
                        }
                    }
                }
            }
            this.secondary = map;
        }
        String str4 = (String) ((Map) this.secondary).get(str);
        if (str4 == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException unused2) {
            new StringBuilder("Class ").append(str4).append(" is not found.");
            return null;
        } catch (IllegalAccessException unused3) {
            new StringBuilder("Could not instantiate ").append(str4).append(".");
            return null;
        } catch (InstantiationException unused4) {
            new StringBuilder("Could not instantiate ").append(str4).append(".");
            return null;
        } catch (NoSuchMethodException unused5) {
            "Could not instantiate ".concat(str4);
            return null;
        } catch (InvocationTargetException unused6) {
            "Could not instantiate ".concat(str4);
            return null;
        }
    }

    /**
     * Gets or creates the group for `key`, moves it to the front and pops its last value, or
     * returns null when it has none. A key requested here is moved away from the tail that
     * `pollLast` empties first. As in `addValue`, a key already present is released in favour of
     * the stored one.
     */
    public Object pollValue(CacheKey key) {
        HashMap map = (HashMap) this.secondary;
        GroupEntry entry = (GroupEntry) map.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            map.put(key, entry);
        } else {
            key.release();
        }
        // Move the entry to the front, right after the head.
        GroupEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        GroupEntry head = (GroupEntry) this.primary;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList arrayList = entry.values;
        int size = arrayList != null ? arrayList.size() : 0;
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }

    /**
     * Tells the wrapped callback first, passing the wrapped mode. It then drops any pending popup
     * show, cancels a running fade and starts a fade to alpha 0 with a listener. Finally it clears
     * the current action mode, requests new insets and refreshes the holder state.
     */
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        ColorSchemeParams params = (ColorSchemeParams) this.primary;
        ((ActionMode.Callback) params.second).onDestroyActionMode(params.wrapActionMode(mode));
        ToolbarHolder holder = (ToolbarHolder) this.secondary;
        if (holder.actionModePopup != null) {
            holder.window.getDecorView().removeCallbacks(holder.showActionModePopup);
        }
        if (holder.actionModeView != null) {
            ViewPropertyAnimatorCompat current = holder.fadeAnim;
            if (current != null) {
                current.cancel();
            }
            // Fade the action mode view out.
            ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(holder.actionModeView);
            fadeOut.alpha(0.0f);
            holder.fadeAnim = fadeOut;
            fadeOut.setListener(new ActionModeAnimListener(this, 2));
        }
        holder.actionMode = null;
        ViewGroup group = holder.subDecor;
        ViewCompat.requestApplyInsets(group);
        holder.refreshState();
    }

    /**
     * Menu wrappers are cached in the map stored in `params.fourth`, keyed by the original menu.
     * Each menu therefore gets one `MenuWrapperICS`, built with the context from `params.third`
     * and reused on later prepares.
     */
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        ViewGroup group = ((ToolbarHolder) this.secondary).subDecor;
        ViewCompat.requestApplyInsets(group);
        ColorSchemeParams params = (ColorSchemeParams) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) params.second;
        ActionMode wrappedMode = params.wrapActionMode(mode);
        androidx.collection.SimpleArrayMap menus = (androidx.collection.SimpleArrayMap) params.fourth;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new androidx.appcompat.view.menu.MenuWrapperICS((Context) params.third, (androidx.core.internal.view.SupportMenu) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    /**
     * Kind 26: `obj` supplies the class name that `toString` prints, and entries are appended by
     * `addKeyValue`.
     */
    public StateHolder3(Object obj) {
        this.kind = 26;
        Objects.requireNonNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * Kind 6: only the event flow slot of the dependency params is set here;
     * `createPaymentInteractor` reads all four.
     */
    public StateHolder3(PaymentOptionsState paymentOptionsState) {
        this.kind = 6;
        this.primary = paymentOptionsState;
        this.secondary = new ColorSchemeParams(null, null, paymentOptionsState.eventChannel, null);
    }

    /**
     * Generic form: the caller decides what both slots mean for `kind` `i`.
     */
    public StateHolder3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 24 gets a reference and the class-triple map used by `cacheMultiClass`. Any other kind
     * gets a sentinel head with no key plus an empty index, which is the grouped map used by
     * `addValue`, `pollValue`, `pollLast` and the kind 18 `toString`.
     */
    public StateHolder3(int i) {
        this.kind = i;
        switch (i) {
            case 24:
                this.primary = new AtomicReference();
                this.secondary = new androidx.collection.ArrayMap(0);
                return;
            default:
                this.primary = new GroupEntry(null);
                this.secondary = new HashMap();
                return;
        }
    }

    /**
     * Kind 17: the fragment manager and the registration list that the `onFragment*` callbacks
     * iterate.
     */
    public StateHolder3(FragmentManager iVar) {
        this.kind = 17;
        this.primary = iVar;
        this.secondary = new CopyOnWriteArrayList();
    }

    public StateHolder3(TransactionHolder transactionHolder, ErrorReporter errorReporter2) {
        this.kind = 20;
        BookmarkMapper x = new BookmarkMapper(errorReporter2);
        this.primary = transactionHolder;
        this.secondary = x;
    }

    /**
     * Kind 27: the counter starts at 0, so the first `cancel` runs the action.
     */
    public StateHolder3(kotlin.jvm.functions.Function0 cancelAction) {
        this.kind = 27;
        this.primary = cancelAction;
        this.secondary = new AtomicInteger(0);
    }

    public StateHolder3(ConfirmationOptions confirmationOptions, SessionConfig sessionConfig) {
        this.kind = 12;
        confirmationOptions.getClass();
        sessionConfig.getClass();
        this.primary = confirmationOptions;
        this.secondary = sessionConfig;
    }

    /**
     * Kind 23: the backend map stays null until the first `getBackend` call builds it.
     */
    public StateHolder3(Context context) {
        this.kind = 23;
        this.secondary = null;
        this.primary = context;
    }

    public StateHolder3(Bin bin, List list) {
        this.kind = 11;
        bin.getClass();
        this.primary = bin;
        this.secondary = list;
    }

    public StateHolder3(FormSource formSource) {
        this.kind = 2;
        this.secondary = formSource;
        this.primary = new FormSourceAdapter(formSource);
    }

    /**
     * Kind 8: `primary` stays null until `updateContentPadding` stores a `Rect`.
     */
    public StateHolder3(CardView cardView) {
        this.kind = 8;
        this.secondary = cardView;
    }

    public StateHolder3(FormStateModel formStateModel) {
        this.kind = 1;
        this.primary = formStateModel;
    }

    public StateHolder3(ToolbarHolder toolbarHolder, ColorSchemeParams colorSchemeParams) {
        this.kind = 4;
        this.secondary = toolbarHolder;
        this.primary = colorSchemeParams;
    }

    /**
     * Kind 7: `fArr` serves as the scratch matrix for `transformToRoot`, and the `int[2]` receives
     * window locations.
     */
    public StateHolder3(float[] fArr) {
        this.kind = 7;
        this.primary = fArr;
        this.secondary = new int[2];
    }
}
