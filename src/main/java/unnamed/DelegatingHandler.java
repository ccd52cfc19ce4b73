/*
 * Acts as one adapter for many unrelated callback interfaces. Each interface method casts the
 * shared target field to the type it needs and forwards to it, so a caller must only invoke
 * methods that match the object the handler was built with, or a ClassCastException follows. The
 * constructors choose or build that object and record a type code. produce reads the pointer map
 * made for code 7, calculateVelocity the tracker made for code 19, and get(int) the springs from
 * the VectorValues constructor. The RxJava methods relay to a DownstreamObserver.
 */
package unnamed;

import javax.inject.Provider;

import androidx.compose.animation.core.Animations;

import androidx.collection.LongSparseArray;

import androidx.collection.MutableLongList;

import androidx.compose.ui.input.pointer.util.VelocityTracker;

import androidx.compose.animation.core.FloatAnimationSpec;

import androidx.compose.animation.core.FloatSpringSpec;

import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.appcompat.view.menu.MenuBuilder;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.ui.search.SearchActivity;
import com.fenvotix.ui.user.PayBookActivity;
import com.fenvotix.ui.user.ShoppingCartActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Response;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.CompositeException;

public class DelegatingHandler implements ItemChangeListener, EdgeListener, Consumer, androidx.core.view.DifferentialMotionFlingTarget, com.google.android.gms.tasks.OnCompleteListener, Provider, DownstreamObserver, LifecycleCallbacks, CancelListener, Animations, MenuBuilder.Callback, ChildBoundsCallback, CompositeCallback, PairCallback {
    /**
     * Set once by each constructor; only onEdgeReached reads it, choosing case 3 against any other
     * value.
     */
    public final int type;
    /**
     * Shared by every method and stays null after the single-int constructor.
     */
    public Object target;

    /**
     * Code 7 prepares the pointer map read by produce, and 19 the tracker read by
     * calculateVelocity. Any other code makes a ManagedStore and enters it at once. The byte
     * argument is ignored.
     */
    public DelegatingHandler(int type, byte b) {
        this.type = type;
        switch (type) {
            case 7:
                this.target = new LongSparseArray();
                return;
            case 19:
                this.target = new VelocityTracker();
                return;
            default: {
                ManagedStore store = new ManagedStore(1);
                this.target = store;
                // A closed store is left as it is; for an open one, a second entry is reported
                // through Failures.fail before prepare runs.
                if (!store.closed) {
                    if (store.entered) {
                        Failures.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.prepare();
                    store.entered = true;
                }
                return;
            }
        }
    }

    /**
     * The int argument is ignored.
     */
    public DelegatingHandler(int i) {
        this.type = 0;
        this.target = null;
    }

    @Override
    public void onItemChanged(int i) {
        // The changed index is ignored; updateSelectionState runs for any index.
        ShoppingCartActivity activity = (ShoppingCartActivity) this.target;
        int flag = ShoppingCartActivity.DEFAULT_FLAG;
        activity.updateSelectionState();
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Marshals the card-recognition request, a bundle from the client and a callback binder
        // into a call on the remote service. The callback completes the TaskCompletionSource
        // later, and the write order must match what the remote side reads.
        TaskCompletionSource taskCompletionSink = (TaskCompletionSource) obj2;
        WalletClient client = (WalletClient) obj;
        PaymentCardRecognitionIntentRequest paymentCardRecognitionIntentRequest = (PaymentCardRecognitionIntentRequest) this.target;
        Bundle bundle = client.buildRequestBundle();
        RecognitionCallback callback = new RecognitionCallback(taskCompletionSink, 1);
        try {
            RemoteServiceProxy remoteServiceProxy = (RemoteServiceProxy) client.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(remoteServiceProxy.serviceDescriptor);
            ParcelHelper.writeParcelable(obtain, paymentCardRecognitionIntentRequest);
            ParcelHelper.writeParcelable(obtain, bundle);
            ParcelHelper.writeBinder(obtain, callback);
            // One-way transaction: this returns without waiting, so no reply parcel is read.
            remoteServiceProxy.transactOneway(obtain, 24);
        } catch (RemoteException unused) {
            Bundle empty = Bundle.EMPTY;
            TaskCompletionSource completion = callback.completion;
            // On a remote failure, the sink is completed with Status.RESULT_INTERNAL_ERROR and no result.
            TaskResults.setResultOrException(Status.RESULT_INTERNAL_ERROR, null, completion);
        }
    }

    @Override
    public Object get() {
        Object obj = ((ScopedSingletonProvider) this.target).get();
        // Each call takes the provider's current value and wraps it in a new HostedIntegrityTask.
        return new HostedIntegrityTask((IntegrityTaskHost) obj);
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        // Outer top edge, including the decoration inset and top margin: top 100, inset 8 and
        // margin 4 give 88.
        return view.getTop() - ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        ((DownstreamObserver) this.target).onSubscribe(subscription);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuItemBase, MenuItem menuItem) {
        // Returns false, so the selection is not consumed here.
        return false;
    }

    @Override
    public int getParentStart() {
        // Vertical measurements, matching getChildStart and getChildEnd.
        return ((RecyclerView.LayoutManager) this.target).getPaddingTop();
    }

    @Override
    public void onEvent() {
        // Routed to onCancel, so both callbacks share one cancellation path.
        onCancel();
    }

    @Override
    public void onCancel() {
        int i = SearchActivity.UNUSED_FLAG;
        AsyncTaskBase searchTask = ((SearchActivity) this.target).searchTask;
        // Cancels only a task that is a RunningJob; a null task or any other type is left running.
        if (searchTask instanceof RunningJob) {
            searchTask.cancel();
        }
    }

    @Override
    public FloatAnimationSpec get(int i) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return ((FloatSpringSpec[]) this.target)[i];
    }

    @Override
    public void onComplete(Task task) {
        // A null task throws NullPointerException before the continuation is resumed.
        task.getClass();
        ((TaskContinuation) this.target).resumeWith(task);
    }

    @Override
    public boolean startDifferentialMotionFling(float f) {
        int i;
        int i2;
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Vertical scrolling wins when both axes can scroll. The velocity is truncated, so 1500.7
        // becomes fling(0, 1500), and any value between -1 and 1 becomes 0.
        if (recyclerView.getLayoutManager().canScrollVertically()) {
            i = (int) f;
            i2 = 0;
        } else if (recyclerView.getLayoutManager().canScrollHorizontally()) {
            i2 = (int) f;
            i = 0;
        } else {
            i2 = 0;
            i = 0;
        }
        // With no scrollable axis or a zero velocity, it returns false without stopping the
        // current scroll.
        if (i2 == 0 && i == 0) {
            return false;
        }
        // The running scroll is stopped before the new fling starts.
        recyclerView.stopScroll();
        return recyclerView.fling(i2, i);
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        // Usable bottom edge: height 800 with bottom padding 16 gives 784.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    public long calculateVelocity(long j) {
        VelocityTracker tracker = (VelocityTracker) this.target;
        tracker.getClass();
        // Both packed components must exceed 0, so a zero, negative or NaN component is reported
        // through Failures.fail.
        if (!(PackedVelocity.getX(j) > 0.0f) || !(PackedVelocity.getY(j) > 0.0f)) {
            Failures.fail("maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(j));
        }
        return (Long) PrivateAccess.call(tracker, "calculateVelocity-AH228Gc", j);
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        // Outer bottom edge: bottom 200, inset 8 and margin 4 give 212.
        return view.getBottom() + ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    @Override
    public float getScaledScrollFactor() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The factor is negated and follows the same vertical-first rule as the fling; with
        // neither axis scrollable it is 0.
        if (recyclerView.getLayoutManager().canScrollVertically()) {
            return -(Float) PrivateAccess.get(recyclerView, "mScaledVerticalScrollFactor");
        }
        return recyclerView.getLayoutManager().canScrollHorizontally() ? -(Float) PrivateAccess.get(recyclerView, "mScaledHorizontalScrollFactor") : 0.0f;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuItemBase) {
        Toolbar toolbar = (Toolbar) this.target;
        androidx.core.view.MenuHostHelper menuHostHelper = androidx.appcompat.widget.ToolbarAccess.menuHostHelper(toolbar);
        // The menu is prepared again only while the overflow menu is not showing. The toolbar's
        // own callback, when set, is told of the mode change either way.
        if (!toolbar.isOverflowMenuShowing()) {
            menuHostHelper.onPrepareMenu(menuItemBase);
        }
        MenuBuilder.Callback compositeHandler = androidx.appcompat.widget.ToolbarAccess.menuBuilderCallback(toolbar);
        if (compositeHandler != null) {
            compositeHandler.onMenuModeChange(menuItemBase);
        }
    }

    @Override
    public void onComplete() {
        ((DownstreamObserver) this.target).onComplete();
    }

    @Override
    public void onError(Throwable th) {
        // Turns an upstream error into a Result.error item followed by onComplete. Downstream
        // therefore sees a normal value and completion rather than an error.
        DownstreamObserver downstreamObserver = (DownstreamObserver) this.target;
        try {
            if (th == null) {
                throw new NullPointerException("error == null");
            }
            downstreamObserver.onNext(retrofit2.adapter.rxjava3.Result.error(th));
        } catch (Throwable error) {
            try {
                downstreamObserver.onError(error);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                ColorMatrices.reportUndeliverable(new CompositeException(error, inner));
            }
            return;
        }
        downstreamObserver.onComplete();
    }

    @Override
    public void onNext(Object obj) {
        Response apiResponseWrapper = (Response) obj;
        DownstreamObserver downstreamObserver = (DownstreamObserver) this.target;
        // A non-null Response is wrapped in Result.response; null goes to
        // ThrowHelper.throwNullPointer instead of downstream.
        if (apiResponseWrapper != null) {
            downstreamObserver.onNext(retrofit2.adapter.rxjava3.Result.response(apiResponseWrapper));
            return;
        }
        ThrowHelper.throwNullPointer("response == null");
    }

    @Override
    public void stopDifferentialMotionFling() {
        ((RecyclerView) this.target).stopScroll();
    }

    public PointerEventBatch produce(StateHolder3 stateHolder3, Dispatchers dispatchers) {
        // This map holds the last state of each pointer still down and persists across calls, so
        // batches must be produced in event order.
        LongSparseArray previous = (LongSparseArray) this.target;
        LongSparseArray changes = new LongSparseArray(((List) stateHolder3.primary).size());
        List list = (List) stateHolder3.primary;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerInputData data = (PointerInputData) list.get(i);
            long id = data.id;
            PreviousPointerState previousState = (PreviousPointerState) previous.get(id);
            long previousUptime = data.uptime;
            long previousPosition = data.position;
            boolean previousDown = false;
            // A pointer with no stored state uses its current uptime and position as the previous
            // ones and counts as previously up. The stored position is the screen one, passed
            // through dispatchers.convert.
            if (previousState != null) {
                previousUptime = previousState.uptime;
                previousDown = previousState.down;
                previousPosition = dispatchers.convert(previousState.position);
            }
            long pointerId = data.id;
            PointerChange change = new PointerChange(pointerId, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition);
            changes.put(pointerId, change);
            // Down pointers save their state for the next batch, and a lifted pointer is removed,
            // so its next appearance starts fresh. Example: down at uptime 10, still down at 26,
            // gives previous uptime 10 and previousDown true.
            if (data.down) {
                previous.put(id, new PreviousPointerState(data.uptime, data.screenPosition, data.down));
            } else {
                previous.remove(id);
            }
        }
        return new PointerEventBatch(changes, stateHolder3);
    }

    @Override
    public void onEdgeReached(VerticalEdge verticalEdge) {
        switch (this.type) {
            case 3:
                MallFragment mallFragment = (MallFragment) this.target;
                // Acts only while the loader's map is empty. A non-top edge just loads; the top
                // edge first turns off load-more and clears, then loads.
                if (mallFragment.loader.map.isEmpty()) {
                    if (verticalEdge != VerticalEdge.TOP) {
                        mallFragment.loader.load();
                        return;
                    }
                    LoadMoreListener loadMoreHelper = mallFragment.loadMoreHelper;
                    if (loadMoreHelper != null) {
                        loadMoreHelper.hasMore = false;
                        loadMoreHelper.setHasMore(false);
                    }
                    mallFragment.loader.clear();
                    mallFragment.loader.load();
                    return;
                }
                return;
            default:
                // Any other type schedules a refresh, whatever edge was reached.
                PayBookActivity activity = (PayBookActivity) this.target;
                int[] sortOrderValues = PayBookActivity.sortOrderValues;
                activity.scheduleRefresh();
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable throws NullPointerException; otherwise the gate is flushed for any
        // error, whatever its message.
        th.getClass();
        SignalGate signalGate = (SignalGate) this.target;
        th.getMessage();
        signalGate.flushPending();
    }

    public DelegatingHandler(ReferencedHost host) {
        this.type = 20;
        // Held weakly, so this handler does not keep the host reachable.
        this.target = new WeakReference<>(host);
    }

    public DelegatingHandler(View view) {
        this.type = 14;
        // API 30 and above get ViewControllerApi30; older versions get CommandHandlerContainer.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewControllerApi30 controller = new ViewControllerApi30(view);
            controller.view = view;
            this.target = controller;
            return;
        }
        this.target = new CommandHandlerContainer(view);
    }

    public DelegatingHandler(VectorValues values, float f, float f2) {
        this.type = 18;
        int size = values.size();
        // Builds one spring per value: each shares damping ratio f and stiffness f2 and takes its
        // visibility threshold from the matching value.
        FloatSpringSpec[] specs = new FloatSpringSpec[size];
        for (int i = 0; i < size; i++) {
            specs[i] = new FloatSpringSpec(f, f2, values.get(i));
        }
        this.target = specs;
    }

    /**
     * The caller supplies the target and its type code, and must then call only the methods
     * matching that target.
     */
    public DelegatingHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
