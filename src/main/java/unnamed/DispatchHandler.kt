/*
 * Lets one object act as many different callbacks and helpers: Retrofit callback and converter,
 * Stripe result callback, Play services remote call, search-panel and invoice listener, fling
 * target, animation provider, LiteOrm wrapper, memory cache and event logger. Each constructor
 * fixes an integer kind, and most of them also store one delegate object whose runtime type
 * decides which methods will work. Most methods simply cast delegate to the type they need, so
 * calling a method on an instance built for another role throws ClassCastException. Only
 * accept(client, completion), onFailure and onResponse branch on kind, each choosing between two
 * behaviors.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.SparseArray
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.fenvotix.data.bean.BeanAppInit
import com.fenvotix.data.bean.BeanBook
import com.fenvotix.data.bean.BeanCartBook
import com.fenvotix.data.bean.BeanResponse
import com.fenvotix.ui.home.HomeActivity
import com.fenvotix.ui.search.SearchActivity
import com.fenvotix.ui.user.ShoppingCartActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.tasks.TaskCompletionSource as CompletionHolder
import com.google.android.gms.common.api.internal.RemoteCall as RemoteCallHandler
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger as EventLogger
import com.stripe.android.ApiResultCallback as StripeResultCallback
import com.stripe.android.networking.StripeRepository as PaymentService
import io.reactivex.rxjava3.core.SingleEmitter as ResultEmitter
import com.litesuits.orm.LiteOrm
import com.litesuits.orm.db.DataBase
import com.litesuits.orm.db.assit.QueryBuilder
import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.model.StripeModel
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.PaymentIntent
import java.util.Objects
import java.util.Optional
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Result as ResultBox
import kotlin.coroutines.Continuation as ContinuationBase
import io.reactivex.rxjava3.disposables.Disposable as Releasable

import javax.inject.Provider as ContextProvider
import retrofit2.Callback as ApiCallback
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import retrofit2.Converter as ValueConverter
import okhttp3.ResponseBody as RawBody
import androidx.core.view.DifferentialMotionFlingTarget as FlingTarget
import androidx.compose.animation.core.FloatSpringSpec as SpringAnimation
import androidx.compose.animation.core.FloatAnimationSpec as FloatAnimation
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.core.view.ViewConfigurationCompat
import com.google.android.gms.common.internal.ApiExceptionUtil
import unnamed.ResultUtils
import androidx.compose.ui.unit.Density as ScreenDensity



class DispatchHandler : ApiCallback<Any?>, StripeResultCallback<PaymentIntent>, ValueConverter<Any?, Any?>, ValueConsumer, SearchPanelListener,
    InvoicePresenter, FlingTarget, AnimationProvider, RemoteCallHandler<Any?, Any?> {
    /**
     * Role selector fixed at construction; besides the (context, kind) constructor, only
     * accept(client, completion), onFailure and onResponse read it, and every other member relies
     * only on the runtime type of delegate.
     */
    @JvmField
    val kind: Int

    /**
     * Backing object for the chosen role; left null by the (kind, flag) constructor, so only calls
     * that tolerate a null cast can run on such an instance.
     */
    @JvmField
    var delegate: Any? = null

    constructor(application: Application) {
        kind = 12
        this.delegate = application
    }

    constructor(factor: Float, tension: Float) {
        this.kind = 23
        val delegate = SpringAnimation(factor, tension, 0.01f)
        this.delegate = delegate
    }

    /**
     * Kind 6 gets a RecyclingPool built with 500L; every other kind gets a MemoryCache sized to
     * one eighth of the maximum heap in kilobytes.
     */
    constructor(kind: Int) {
        this.kind = kind
        val cache: Any
        if (kind != 6) {
            // Example: a 256 MB heap gives 268435456 / 1024 = 262144 KB, and one eighth of that is
            // a maxSize of 32768.
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            val maxSize = maxMemory / 8
            cache = MemoryCache(maxSize, 2)
        } else {
            cache = RecyclingPool(500L)
        }
        this.delegate = cache
    }

    constructor(context: Context, applicationId: String?) {
        this.kind = 2
        val delegate = EventLogger(context, applicationId)
        this.delegate = delegate
    }

    /**
     * The caller must pair kind with a delegate of the type the intended methods cast to, for
     * example kind 0 with a HomeActivity for onResponse, or any other kind with a PayMethodDialog.
     */
    constructor(dispatcher: Any?, kind: Int) {
        this.kind = kind
        this.delegate = dispatcher
    }

    constructor(request: PendingRequest?, value: Long) {
        this.kind = 11
        this.delegate = request
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds fling physics from the shared scroll friction and a coefficient that grows linearly
     * with screen density.
     */
    constructor(screenDensity: ScreenDensity) {
        this.kind = 18
        val friction = ScrollConstants.friction
        val physics = FlingPhysics(0)
        physics.friction = friction
        val density = screenDensity.density
        val decayRate = DecayDefaults.rate
        // Example: density 2.0 gives 2 * 386.0878 * 160 * 0.84 ≈ 103780.4; density * 160 is the
        // screen's dots per inch.
        physics.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f
        this.delegate = physics
    }

    /**
     * Kind 25 builds a chain of ScopedSingletonProvider-wrapped objects over the given context;
     * any other kind creates an event logger with no application id.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                val contextProvider = ContextProvider<Context> { context }
                val activityScope = ScopedSingletonProvider.of(BookUtils.defaultFactory)
                ContextModule(contextProvider)
                val binding = ContextBinding()
                binding.contextProvider = contextProvider
                binding.dependency = activityScope
                // homeScope feeds both the DelegatingHandler and the final CompositeAdapter, so
                // both of them share the same wrapped binding.
                val homeScope = ScopedSingletonProvider.of(binding)
                val secondaryScope = ScopedSingletonProvider.of(DelegatingHandler(homeScope, 21))
                this.delegate = ScopedSingletonProvider.of(CompositeAdapter(12, homeScope, secondaryScope))
            }
            else -> {
                val delegate = EventLogger(context, null)
                this.delegate = delegate
            }
        }
    }

    private fun ignoreFailure(call: ApiCall<*>?, error: Throwable?) {}

    /**
     * Kind 26 sends the TelemetryData held in delegate to a remote service; every other kind sends
     * the IsReadyToPayRequest held in delegate and completes the task from the service's reply.
     */
    override fun accept(client: Any, completion: Any) {
        when (kind) {
            26 -> {
                val telemetryClient = client as TelemetryClient
                val holder = completion as CompletionHolder<Any?>
                val bridge = telemetryClient.serviceProxy() as TelemetryServiceProxy
                val result: Parcelable? = delegate as TelemetryData?
                val parcel = Parcel.obtain()
                // The interface token has to be written first, because the receiving Binder checks
                // it before it reads anything else.
                parcel.writeInterfaceToken(bridge.descriptor)
                val version = ParcelHelper.version
                // A 0 or 1 presence flag comes before the parcelable so the reader can tell
                // whether a TelemetryData follows; a null delegate sends only the 0.
                if (result == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    result.writeToParcel(parcel, 0)
                }
                try {
                    // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel, so
                    // the call does not wait for the service and the task is completed right after
                    // it.
                    bridge.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                holder.setResult(null)
            }
            else -> {
                val holder = completion as CompletionHolder<Any?>
                val walletClient = client as WalletClient
                val request = delegate as IsReadyToPayRequest?
                val callback = WalletResultCallback(holder, 0)
                try {
                    val serverInterface = walletClient.getService() as WalletServiceProxy
                    val params = walletClient.buildRequestBundle()
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken(serverInterface.serviceDescriptor)
                    // The request, then the parameter bundle, then the callback binder: the
                    // service reads them in this order, so reordering these writes breaks the
                    // call.
                    ParcelSetReader.writeParcelable(parcel, request)
                    ParcelSetReader.writeParcelable(parcel, params)
                    ParcelSetReader.writeInterface(parcel, callback)
                    serverInterface.transactOneway(parcel, 14)
                } catch (e: RemoteException) {
                    val data = Bundle.EMPTY
                    val success = false
                    val status = Status.RESULT_INTERNAL_ERROR
                    val isSuccess = status.isSuccess
                    val taskCompletionSource = callback.holder
                    if (isSuccess) {
                        taskCompletionSource.setResult(success)
                    } else {
                        val statusException = ApiExceptionUtil.fromStatus(status)
                        taskCompletionSource.setException(statusException)
                    }
                }
            }
        }
    }

    /**
     * Turns off the search activity's scroll listener while the panel is closed; statusCode is not
     * used.
     */
    override fun onClosed(statusCode: Int) {
        val controller = (delegate as SearchActivity).scrollListener
        controller?.enable(false)
    }

    override fun onOpened() {
        val controller = (delegate as SearchActivity).scrollListener
        if (controller != null) {
            controller.enabled = true
        }
    }

    /**
     * Skips the error once the subscriber has disposed; otherwise RxJava would pass an error sent
     * after disposal to its global error handler.
     */
    override fun onError(error: Exception) {
        val emitter = delegate as ResultEmitter<PaymentIntent>
        if (!emitter.isDisposed()) {
            emitter.onError(error)
        }
    }

    /**
     * Wraps the inner converter's result in Optional, so a null conversion becomes Optional.empty
     * instead of null.
     */
    override fun convert(o: Any?): Any? {
        val body = o as RawBody?
        return Optional.ofNullable((delegate as ValueConverter<RawBody?, Any?>).convert(body))
    }

    override fun onSuccess(model: PaymentIntent) {
        val intent = model as PaymentIntent?
        val emitter = delegate as ResultEmitter<PaymentIntent>
        // The emitter reports a null value as a NullPointerException and ignores calls after disposal.
        emitter.onSuccess(model)
    }

    /**
     * Turns the scroll listener back on after any state change; only a successful change posts
     * DispatchTask(this, 7) 150 ms later, and nothing is posted if recyclerView is null.
     */
    override fun onStateChanged(isRefresh: Boolean, success: Boolean) {
        val activity = delegate as SearchActivity
        val controller = activity.scrollListener
        controller?.enable(true)
        if (success) {
            val contentRoot = activity.recyclerView
            contentRoot?.postDelayed(DispatchTask(this, 7), 150L)
        }
    }

    /**
     * Kind 0 ignores failures; other kinds report null to the dialog callback, the same signal
     * that onResponse gives for an unsuccessful body.
     */
    override fun onFailure(call: ApiCall<Any?>, throwable: Throwable) {
        when (kind) {
            0 -> {}
            else -> {
                val listener = (delegate as PayMethodDialog).callback
                listener?.onResult(null)
            }
        }
    }

    /**
     * Kind 0 stores the app-init data in AppSession whenever a body arrives, even when data is
     * null, and posts a UrlTask with its wsUrl to the UI thread only when data is present.
     */
    override fun onResponse(call: ApiCall<Any?>, response: ApiResponse<Any?>) {
        when (kind) {
            0 -> {
                val body = response.body()
                if (body != null) {
                    val data = (body as BeanResponse<*>).data
                    AppSession.appInit = data as BeanAppInit?
                    if (data != null) {
                        val wsUrl = (data as BeanAppInit).wsUrl
                        (delegate as HomeActivity).runOnUiThread(UrlTask(wsUrl, 4))
                    }
                }
            }
            else -> {
                val dialog = delegate as PayMethodDialog
                val result = response.body() as BeanResponse<*>?
                if (result != null && result.succ) {
                    val listener = dialog.callback
                    listener?.onResult(result)
                } else {
                    val listener = dialog.callback
                    listener?.onResult(null)
                }
            }
        }
    }

    /**
     * Returns the platform's vertical scroll factor for this view's context with its sign flipped.
     */
    override fun getScaledScrollFactor(): Float {
        val scrollView = delegate as NestedScrollView
        return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(scrollView.context), scrollView.context)
    }

    /**
     * Rebuilds the checkout payment dialog for the chosen invoice carrier, in this order: dismiss
     * the old dialog, snapshot the cart, work out the carrier code, build and wire the new dialog,
     * then show it.
     */
    override fun onInvoiceSelected(carrier: InvoiceData) {
        val activity = delegate as ShoppingCartActivity
        // A dialog left over from an earlier selection is dismissed and cleared before the new one
        // is created.
        val previousDialog = activity.disposable
        if (previousDialog != null) {
            previousDialog.dismiss()
            activity.disposable.dismiss()
            activity.disposable = null
        }
        // With no cart adapter the order id list is empty, and pendingBooks and bookIds are set to
        // null.
        val selectedBooks = activity.cartAdapter?.selectedIds ?: ArrayList()
        if (activity.cartAdapter != null) {
            // pendingBooks gets a copy of the cart entries, and bookIds keeps the id of every
            // entry whose book is not null.
            activity.pendingBooks = ArrayList<BeanCartBook>(activity.cartAdapter.cartBooks())
            activity.bookIds = ArrayList<Int>()
            for (book in activity.pendingBooks as ArrayList<BeanCartBook>) {
                val beanBook: BeanBook? = book.book
                if (beanBook != null) {
                    activity.bookIds.add(beanBook.id)
                }
            }
            activity.pendingBooks.size
            Objects.toString(activity.bookIds)
        } else {
            activity.pendingBooks = null
            activity.bookIds = null
        }
        val carrierType = carrier.invoiceType
        // "mobileBarcode" uses carrier.mobileBarcode, "ban" uses carrier.ban, and any other type
        // gets an empty code.
        val carrierCode = if (carrierType != "mobileBarcode") {
            if (carrierType != "ban") {
                ""
            } else {
                carrier.ban
            }
        } else {
            carrier.mobileBarcode
        }
        val builder = PayMethodDialog.builder()
        val paymentTypes = builder.payTypes
        val books = builder.orderIds
        builder.activity = activity
        books.addAll(selectedBooks)
        val appInit = AppSession.appInit
        // Server-sent payment types restrict the dialog to those types; when appInit or its
        // payments is null, the types list is left as the builder made it and restrictPayTypes
        // stays unset.
        val payments: List<Int>? = appInit?.payments
        if (payments != null) {
            paymentTypes.addAll(payments)
            builder.restrictPayTypes = true
        }
        builder.fromCheckout = true
        // The orderNumber and description builder fields carry the carrier type and the carrier
        // code into the dialog.
        builder.orderNumber = carrierType
        builder.description = carrierCode

        // 創建 PayMethodDialog
        activity.disposable = PayMethodDialog(
            builder.activity,
            books,
            paymentTypes,
            builder.restrictPayTypes,
            builder.fromCheckout,
            builder.orderNumber,
            builder.description
        )
        // Clears orderId and resets the request counter so the new dialog starts from a clean
        // payment state.
        activity.orderId = null
        activity.requestCounter.set(0)

        // 設置回調
        val dialog = activity.disposable
        val listener = ShoppingCartCallback2(activity, selectedBooks)
        // EventBus.register throws if the subscriber is already registered, so the dialog is
        // registered only once.
        if (!EventBus.getDefault().isRegistered(dialog)) {
            EventBus.getDefault().register(dialog)
        }
        // The callback is attached before the dialog is shown, so no result can arrive without a
        // listener.
        dialog.callback = listener
        dialog.dialog.show()
    }

    /**
     * Reads NestedScrollView's private mScroller by reflection and aborts it; this throws if that
     * field is missing.
     */
    override fun stopDifferentialMotionFling() {
        val scrollView = delegate as NestedScrollView
        (NestedScrollView::class.java.getDeclaredField("mScroller").apply { isAccessible = true }.get(scrollView) as OverScroller).abortAnimation()
    }

    /**
     * A zero velocity does nothing and returns false; otherwise any running fling is stopped
     * first, and the velocity is truncated to an Int (1234.9 becomes 1234).
     */
    override fun startDifferentialMotionFling(factor: Float): Boolean {
        return if (factor == 0.0f) {
            false
        } else {
            stopDifferentialMotionFling()
            val scrollView = delegate as NestedScrollView
            val velocity = factor.toInt()
            scrollView.fling(velocity)
            true
        }
    }

    /**
     * Returns the same spring spec for every index.
     */
    override fun get(index: Int): FloatAnimation {
        return delegate as SpringAnimation
    }

    /**
     * Logs nothing while automatic app-event logging is turned off in the Facebook SDK.
     */
    fun logEvent(eventName: String?, parameters: Bundle?) {
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            val delegate = delegate as EventLogger
            delegate.logEvent(eventName, parameters)
        }
    }

    /**
     * An ImmutableValue is returned as it is; any other value is wrapped with the negated current
     * offset, so an offset of 24 gives FixedValue(-24, newLevel).
     */
    fun withOffset(newLevel: PcValue): PcValue {
        val level = newLevel as? ImmutableValue ?: FixedValue(-(delegate as OffsetProvider).currentOffset(), newLevel)
        return level
    }

    /**
     * Builds the request options from the configuration's publishable key and account id and asks
     * for no expanded fields.
     */
    suspend fun fetchPaymentIntent(
        paymentMethodCreateParams: PaymentConfiguration,
        clientSecret: String
    ): ResultBox<PaymentIntent> {
        val service = delegate as PaymentService
        val apiRequestOptions = ApiRequest.Options(
            paymentMethodCreateParams.publishableKey,
            paymentMethodCreateParams.stripeAccountId
        )
        return service.retrievePaymentIntent(clientSecret, apiRequestOptions, emptyList())
    }

    /**
     * Any exception, including a delegate that is not a LiteOrm, is caught here and the save is
     * skipped.
     */
    fun save(instance: Any?) {
        try {
            val delegate = delegate as LiteOrm
            delegate.save(instance)
        } catch (e: Exception) {
            "儲存實體失敗: ".plus(instance?.javaClass?.simpleName)
        }
    }

    /**
     * Holding the lock on this keeps the check and the put together against other putIfAbsent
     * calls; the key is the hashCode of cacheId, so "Aa" and "BB" (both 2112) share one slot and
     * the second one is never stored.
     */
    fun putIfAbsent(cacheId: String, entry: CacheEntry?) {
        synchronized(this) {
            val delegate = delegate as MemoryCache
            if (delegate.get(cacheId.hashCode().toString()) == null) {
                val cache = this.delegate as MemoryCache
                cache.put(cacheId.hashCode().toString(), entry)
            }
        }
    }

    /**
     * Subscribers are looked up by the hashCode of the event's class; an event with no registered
     * list is dropped, and a found list is handed to WorkDispatcher as one task.
     */
    fun dispatch(event: Unregistrable) {
        val hashCode = event.javaClass.hashCode()
        val delegate = delegate as SparseArray<*>
        val subscribers = delegate.get(hashCode) as List<*>?
        subscribers?.let {
            val task = TaskRunnable3(0, it, event)
            WorkDispatcher.dispatch(task)
        }
    }

    /**
     * Tells the adapter about the detach and clears the child's animation before removing it; an
     * index with no child still goes to RecyclerView.removeViewAt.
     */
    fun removeViewAt(index: Int) {
        val recyclerView = delegate as RecyclerView
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            val childViewHolder = recyclerView.getChildViewHolder(child)
            val adapter = recyclerView.adapter
            if (adapter != null && childViewHolder != null) {
                @Suppress("UNCHECKED_CAST")
                (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onViewDetachedFromWindow(childViewHolder)
            }
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Returns the immutable Collections.EMPTY_LIST both on a null result and on any exception, so
     * callers must not add to the result.
     */
    fun queryWhere(builder: QueryBuilder<*>): List<*> {
        return try {
            val delegate = delegate as LiteOrm
            delegate.query(builder) ?: Collections.EMPTY_LIST
        } catch (e: Exception) {
            "條件查詢失敗: ".plus(builder.javaClass.simpleName)
            Collections.EMPTY_LIST
        }
    }

    /**
     * Same fallback as queryWhere: a null result or a failure gives the immutable empty list.
     */
    fun queryAll(cls: Class<*>): List<*> {
        return try {
            val delegate = delegate as LiteOrm
            delegate.query(cls) ?: Collections.EMPTY_LIST
        } catch (e: Exception) {
            "查詢失敗: ".plus(cls.simpleName)
            Collections.EMPTY_LIST
        }
    }

    /**
     * The delegate cast is outside the try, so a wrong delegate type throws; an Int id is widened
     * to Long, other non-String ids go through toString, and a null id fails inside the try and
     * gives null.
     */
    fun queryById(id: Any?, cls: Class<*>): Any? {
        val database: DataBase = delegate as LiteOrm
        return try {
            when (id) {
                is Long -> database.queryById(id, cls)
                is Int -> database.queryById(id.toLong(), cls)
                is String -> database.queryById(id, cls)
                else -> database.queryById(id!!.toString(), cls)
            }
        } catch (e: Exception) {
            StringBuilder("根據ID查詢失敗: ").append(cls.simpleName).append(", id=").append(id)
            null
        }
    }

    /**
     * Throws ClassCastException unless o is a Throwable and delegate is a PendingRequest.
     */
    override fun accept(o: Any?) {
        o as Throwable
        val request = (delegate as PendingRequest).request
    }
}
