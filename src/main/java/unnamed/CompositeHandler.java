/*
 * Gathers many unrelated callbacks in one class, made of a kind fixed at construction and a single
 * target whose type depends on it. Each interface method casts target to the type it needs, so a
 * handler must be called only through the interface that matches its kind; otherwise the cast
 * throws ClassCastException. accept, onResponse and onFailure serve more than one kind and branch
 * on it, while the other methods assume a single kind.
 */
package unnamed;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import androidx.collection.LongSparseArray;

import androidx.collection.MutableLongList;

import androidx.compose.ui.input.pointer.util.VelocityTracker;

import androidx.compose.animation.core.FloatAnimationSpec;

import androidx.compose.animation.core.FloatSpringSpec;

import androidx.compose.runtime.ProvidedValue;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Region;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.fenvotix.data.bean.BeanReadPageResult;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.data.markup.BeanBookReadState;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.wallet.callback.CallbackOutput;
import com.google.android.gms.wallet.callback.PaymentDataRequestUpdate;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import kotlinx.coroutines.CancellableContinuation;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.core.view.ViewCompat;

public final class CompositeHandler implements Callback, LifecycleCallbacks, Consumer, ChoiceCallback, CompositionValueSource, DismissCommand, AddressAutocompleteListener, WalletCallbackResult, PoolingContainerListener, MenuCallback, SettingsNavigator, DigestUpdater, ResultListener {
    public static Method reflectedMethod;
    /**
     * Selects the branch of the shared callbacks: 2 routes Retrofit results to a continuation, 7
     * makes accept process read-page results, and other values fall to the default branches.
     */
    public final int kind;
    /**
     * Kind-specific payload, left null by the int constructor for kind 20.
     */
    public Object target;

    /**
     * Kinds 11, 20 and 22 get a region, nothing, and the 4-byte buffer used by updateDigest. Every
     * other kind gets an empty LinkedHashSet, which is the set unregisterListener removes from.
     */
    public CompositeHandler(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                this.target = new Region();
                return;
            case 20:
                return;
            case 22:
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                this.target = new LinkedHashSet<>();
                return;
        }
    }

    /**
     * Reads the signing certificates with one helper on SDK 28 and above and another below it,
     * then wraps them as a kind-18 handler. It returns null if the package is not found, since
     * signatures stays null, or if PackageIdentity.create throws IOException.
     */
    public static CompositeHandler forPackage(PackageManager packageManager, String packageName) {
        ArrayList signatures = null;
        try {
            signatures = Build.VERSION.SDK_INT >= 28 ? new PlatformTextSupport(3).getSigningCertificates(packageManager, packageName) : (ArrayList) new TypedHandler(20).readSignatures(packageManager, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields no handler.
        }
        if (signatures != null) {
            try {
                return new CompositeHandler(PackageIdentity.create(packageName, signatures), 18);
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Kind 7 takes a list of BeanReadPageResult and updates the stored read state for each result.
     * Any other kind takes a Throwable and reports it.
     */
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 7:
                {
                    List list = (List) value;
                    list.getClass();
                    ParamBundle bookInfoBundle = (ParamBundle) this.target;
                    bookInfoBundle.getClass();
                    for (BeanReadPageResult result : (List<BeanReadPageResult>) list) {
                        int code = bookInfoBundle.code;
                        AtomicInteger version = BookCacheManager.version;
                        // A changed global version means the bundle is stale, so the rest of the
                        // list is dropped, not just this entry.
                        if (code != version.get()) {
                            return;
                        }
                        // Only results whose book id has a commit version in the bundle's params
                        // map are applied; the others are skipped.
                        Long commitVersion = (Long) ((Map) bookInfoBundle.params).get(result.id);
                        if (commitVersion != null) {
                            long longValue = commitVersion;
                            int bookId = result.id;
                            boolean applied = result.applied;
                            Long lastReadTime = result.lastReadTime;
                            int currentCode = bookInfoBundle.code;
                            ConcurrentHashMap pendingVersions = BookReadStates.pendingCounts;
                            // The version is checked again under the class lock because the atomic
                            // counter can change between the outer check and taking the lock. A
                            // mismatch here skips only this entry.
                            synchronized (BookReadStates.class) {
                                if (currentCode != version.get()) {
                                    continue;
                                }
                                BeanBookReadState readProgress = (BeanBookReadState) AppUtils.getRepository().queryById(bookId, BeanBookReadState.class);
                                if (readProgress == null) {
                                    continue;
                                }
                                Long flushed = (Long) BookReadStates.pendingCounts.get(bookId);
                                // A book with no pending count is compared against 0.
                                long lastRead = flushed != null ? flushed.longValue() : 0L;
                                if (applied) {
                                    if (lastReadTime != null) {
                                        readProgress.setLastReadTime(lastReadTime);
                                    }
                                    // Both pending flags clear only when the commit version equals
                                    // the pending count. Version 5 against count 5 clears them; 5
                                    // against 6 leaves them set but still takes the new read time.
                                    if (longValue == lastRead) {
                                        readProgress.pendingUpload = 0;
                                        readProgress.pendingReadEvent = 0;
                                    }
                                } else {
                                    // A rejected result clears pendingUpload but leaves
                                    // pendingReadEvent and the read time unchanged.
                                    readProgress.pendingUpload = 0;
                                }
                                AppUtils.getRepository().save(readProgress);
                                ReadStateCache.update(readProgress);
                            }
                        }
                    }
                    list.size();
                    return;
                }
            default:
                {
                    // The message is concatenated onto an empty string, so a null message arrives
                    // as the string null; finish runs after the callback.
                    Throwable th = (Throwable) value;
                    th.getClass();
                    ErrorNotifier notifier = (ErrorNotifier) this.target;
                    notifier.errorCallback.invoke("" + th.getMessage());
                    notifier.finish();
                    return;
                }
        }
    }

    /**
     * Swipes the view fully off in one step: it is moved by its own width, made transparent, and
     * the dismiss listener is notified. Returns false only when the behavior refuses the view.
     */
    @Override
    public boolean canDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        int direction;
        boolean rtl = view.getLayoutDirection() == 1;
        int swipeDirection = SwipeDirections.of(swipeDismissBehavior);
        // Direction -1, which moves the view left, applies for swipe direction 0 in a
        // right-to-left layout or 1 in a left-to-right one. For a 300-pixel view that gives an
        // offset of -300.
        if ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl)) {
            direction = -1;
        } else {
            direction = 1;
        }
        int width = view.getWidth();
        if (direction == -1) {
            width = -width;
        }
        WeakHashMap tags = null;
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener dismissListener = swipeDismissBehavior.getListener();
        if (dismissListener != null) {
            dismissListener.onDismiss(view);
        }
        return true;
    }

    /**
     * A null value leaves the digest untouched, and not even the bytes are fed. Otherwise the
     * bytes go in first, then the int as four big-endian bytes, which is the default order of
     * ByteBuffer.allocate.
     */
    @Override
    public void updateDigest(byte[] bytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        if (num != null) {
            messageDigest.update(bytes);
            ByteBuffer byteBuffer = (ByteBuffer) this.target;
            // The buffer is shared across calls, so it is locked and rewound to position 0;
            // without the rewind the second putInt would overflow.
            synchronized (byteBuffer) {
                ((Buffer) byteBuffer).position(0);
                messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onEvent() {
        PageLoader loader = ((MallFragment) this.target).loader;
        if (loader != null) {
            loader.cancel();
        }
    }

    @Override
    public ProvidedValue get(int i) {
        return (ProvidedValue) this.target;
    }

    @Override
    public void onQueryChanged(String query) {
        ((AutocompleteAnalytics) this.target).logQuery(query == null ? "" : query);
    }

    /**
     * Kind 2 resumes the suspended caller with the Response object itself, leaving the body
     * unread. Otherwise the PayMethodDialog callback, if set, gets the body when it is present and
     * succ is true, and null in every other case.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 2:
                ((CancellableContinuation) this.target).resumeWith(response);
                return;
            default:
                PayMethodDialog payMethodDialog = (PayMethodDialog) this.target;
                BeanResponse beanResponse = (BeanResponse) response.body();
                if (beanResponse == null || !beanResponse.succ) {
                    PayCallback callback = payMethodDialog.callback;
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    return;
                }
                PayCallback callback = payMethodDialog.callback;
                if (callback != null) {
                    callback.onResult(beanResponse);
                    return;
                }
                return;
        }
    }

    /**
     * The dialog branch reports failure as a null result, the same as an unsuccessful response.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 2:
                ((CancellableContinuation) this.target).resumeWith(new FailureResult(th));
                return;
            default:
                PayCallback callback = ((PayMethodDialog) this.target).callback;
                if (callback != null) {
                    callback.onResult(null);
                    return;
                }
                return;
        }
    }

    /**
     * Synchronized on this handler. A null listener throws before the set is touched, and removing
     * one that is not in the set does nothing.
     */
    public synchronized void unregisterListener(ChangeListener listener) {
        listener.getClass();
        ((LinkedHashSet) this.target).remove(listener);
    }

    /**
     * While the toolbar's overflow menu is showing, the window callback is told the panel closed.
     * Otherwise it is told the menu opened, but only if onPreparePanel accepts.
     */
    @Override
    public void onMenuOpen(MenuBuilder subMenuBuilder) {
        ToolbarMenuHost toolbarActionBar = (ToolbarMenuHost) this.target;
        boolean overflowShowing = toolbarActionBar.toolbarWrapper.toolbar.isOverflowMenuShowing();
        Window.Callback callback = toolbarActionBar.windowCallback;
        if (overflowShowing) {
            callback.onPanelClosed(108, subMenuBuilder);
            return;
        }
        if (callback.onPreparePanel(0, null, subMenuBuilder)) {
            callback.onMenuOpened(108, subMenuBuilder);
        }
    }

    @Override
    public void openAppSettings() {
        final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        ShelfFragment shelfFragment = (ShelfFragment) this.target;
        intent.setData(Uri.fromParts("package", shelfFragment.requireContext().getPackageName(), null));
        shelfFragment.startActivityForResult(intent, 1002, null);
    }

    @Override
    public void onAddressError(AddressDetails addressDetails, AddressDetails previousDetails, Throwable th) {
    }

    /**
     * Logs only when the new address has a country. With a previous address it also passes the
     * number of differences and true; without one it passes a null count and false.
     */
    @Override
    public void onAddressSelected(AddressDetails addressDetails, AddressDetails previousDetails) {
        PaymentSheet.Address shippingAddress = addressDetails.getAddress();
        if (shippingAddress != null) {
            String country = shippingAddress.getCountry();
            if (country != null) {
                ((AutocompleteAnalytics) this.target).logCountry(country, previousDetails != null ? Integer.valueOf(EmptyValue.diffCount(addressDetails, previousDetails)) : null, previousDetails != null);
            }
        }
    }

    @Override
    public void onAddressDeselected(AddressDetails addressDetails, AddressDetails previousDetails) {
    }

    @Override
    public void onAddressChanged(AddressDetails addressDetails, AddressDetails previousDetails) {
    }

    /**
     * The update is marshalled into bytes before the parcel is recycled, because a recycled parcel
     * must not be read. The whole step holds this handler's lock, so the listener receives results
     * one at a time.
     */
    @Override
    public void onResult(AbstractSafeParcelable parcelable) {
        PaymentDataRequestUpdate paymentDataRequestUpdate = (PaymentDataRequestUpdate) parcelable;
        synchronized (this) {
            CallbackOutput callbackOutput = new CallbackOutput();
            callbackOutput.c = 2;
            callbackOutput.g = 1;
            Parcel parcel = Parcel.obtain();
            paymentDataRequestUpdate.writeToParcel(parcel, 0);
            byte[] marshalled = parcel.marshall();
            parcel.recycle();
            callbackOutput.h = marshalled;
            ((ResultListener) this.target).onResult(callbackOutput);
        }
    }

    @Override
    public void onRelease() {
    }

    public CompositeHandler(ParamBundle bundle, SyncRequest request) {
        this.kind = 7;
        this.target = bundle;
    }

    /**
     * Kind 23 picks the insets controller for the running SDK, checking the newest level first: 35
     * and above, 30 to 34, 26 to 29, and anything lower each get their own implementation.
     */
    public CompositeHandler(View view, Window window) {
        this.kind = 23;
        DelegatingHandler eventDispatcher = new DelegatingHandler(view);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            this.target = new WindowInsetsControllerCompatApi35(window, eventDispatcher);
        } else if (sdkInt >= 30) {
            this.target = new WindowInsetsControllerCompatApi30(window, eventDispatcher);
        } else if (sdkInt >= 26) {
            this.target = new WindowInsetsControllerCompatApi26(window, eventDispatcher);
        } else {
            this.target = new WindowInsetsControllerCompatBase(window, eventDispatcher);
        }
    }

    public CompositeHandler(Context context) {
        this.kind = 5;
        context.getClass();
        Object systemService = context.getApplicationContext().getSystemService("connectivity");
        systemService.getClass();
        this.target = (ConnectivityManager) systemService;
    }

    /**
     * Kind 14 copies the array into a list sized to fit it, so later changes to the caller's array
     * do not reach the list; null gives an empty list with capacity 16.
     */
    public CompositeHandler(long[] values) {
        this.kind = 14;
        MutableLongList storage;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            storage = new MutableLongList(copy.length);
            storage.addAll(storage.getSize(), copy);
        } else {
            storage = new MutableLongList(16);
        }
        this.target = storage;
    }

    /**
     * Kind 17 builds a pool with no core threads, no thread limit and a SynchronousQueue. Each
     * task goes to an idle thread or a new one, and idle threads end after 60 seconds.
     */
    public CompositeHandler(NamedThreadFactory threadFactory) {
        this.kind = 17;
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
    }

    public CompositeHandler(Object value, int i) {
        this.kind = i;
        this.target = value;
    }
}
