/*
 * Plays many unrelated roles in one class, and the constructor used decides the role: it records a
 * tag in kind and stores the object that role needs in target. Each callback or helper casts
 * target to the type it expects, so a method works only on an instance built for its role. The
 * companion keeps one process-wide instance built from a context, backed by sign-in storage. Roles
 * include per-key app-event buckets, an entry pool, a rewindable stream, content-provider and
 * thumbnail queries, draw-transform helpers, list-update forwarding to an adapter, and screen
 * callbacks for account binding, registration, announcements, menus and payment.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.fenvotix.announcement.AnnouncementListActivity
import com.fenvotix.data.bean.BeanLogin
import com.fenvotix.data.bean.BeanLoginCountryCode
import com.fenvotix.data.bean.BeanResponse
import com.fenvotix.login.AccountBindActivity
import com.fenvotix.login.AccountRegisterActivity
import com.fenvotix.ui.home.BookDetailActivity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult

import java.io.InputStream
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import androidx.lifecycle.viewmodel.CreationExtras.Key
import org.reactivestreams.Publisher as SourceHolder
import com.google.android.gms.auth.api.signin.internal.Storage as SignInStore
import com.facebook.FacebookSdk as SdkContext
import com.facebook.appevents.AccessTokenAppIdPair as AppTokenKey
import com.facebook.appevents.AppEvent as QueuedEvent
import com.facebook.internal.AttributionIdentifiers
import com.facebook.appevents.AppEventsLogger
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import androidx.recyclerview.widget.ListUpdateCallback as ListUpdateListener
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.data.DataRewinder
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as RewindableStream
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as BytePool
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.compose.ui.graphics.drawscope.DrawContext as DrawTarget
import androidx.compose.ui.geometry.Size
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat as FontLoader
import unnamed.EventBucket
import unnamed.PendingEventStore
import unnamed.ConstantState




class TaggedHolder : InstanceBuilder, ValueConsumer, DataRewinder<InputStream>, ConnectionResultCallback, AutoCloseable,
    MenuHoverListener, ProviderQuery, TypeSource, CallbackToFutureAdapter.Resolver<Any?>, ThumbnailLookup, retrofit2.Callback<Any?>,
    CountryCodeListener, ValueProvider, PaymentSelectionListener, ListUpdateListener {
    /**
     * getInstance narrows the context to the application context before caching, and both methods
     * synchronize on the companion, so concurrent first calls still create a single instance.
     */
    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Projection for thumbnail queries that asks only for the file path column.
         */
        @JvmField
        val DATA_PROJECTION = arrayOf(MediaStore.Images.Thumbnails.DATA)

        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): TaggedHolder =
            getSingleton(context.applicationContext)

        @Synchronized
        @JvmStatic
        fun getSingleton(context: Context): TaggedHolder {
            val current = instance
            // Later calls return the first instance even when they pass a different context.
            if (current != null) return current
            val created = TaggedHolder(context)
            instance = created
            return created
        }
    }

    /**
     * Role tag that records which constructor built this object; toString also branches on it.
     */
    @JvmField
    val kind: Int

    /**
     * The role object; each method casts it to the type its role needs and fails if the instance
     * was built for another role.
     */
    @JvmField
    var target: Any? = null

    /** Card account ranges by bin, for the in-memory range store. */
    @JvmField
    val accountRanges = LinkedHashMap<Any?, Any?>()

    /**
     * Builds a container role from the tag. Tag 9 reads a shared-preferences file through the
     * SDK's application context, 12 creates an empty entry pool, 21 a depth-ordered node set, 27 a
     * concurrent map, 28 an insertion-ordered map, and any other tag a plain HashMap, which is the
     * map the event-bucket methods cast to.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                val preferences = SdkContext.getApplicationContext()
                    .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0)
                target = preferences
            }
            // Starts with no capacity; recycle grows the deque as entries are offered.
            12 -> target = ArrayDeque<Any?>(0)
            21 -> target = DepthSortedNodes(NodeDepthOrder.COMPARATOR)
            27 -> target = ConcurrentHashMap<Any, Any>()
            28 -> target = LinkedHashMap<Any?, Any?>()
            else -> target = HashMap<Any?, Any?>()
        }
    }

    /**
     * Wraps any role object, such as an activity, adapter or popup, under a tag chosen by the
     * caller.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(client: RemoteServiceClient) {
        kind = 10
        target = client
    }

    /**
     * Binds to the sign-in storage and reads the saved default account and options once; the
     * values it reads are not kept.
     */
    constructor(context: Context) {
        kind = 0
        val store = SignInStore.getInstance(context)
        target = store
        store.getSavedDefaultGoogleSignInAccount()
        store.getSavedDefaultGoogleSignInOptions()
    }

    /**
     * Leaves target null; the flag serves only to tell this overload apart from the single-int
     * one.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * The mark sets the point that rewindAndGet resets to, and cleanup later releases the buffer
     * back to the pool.
     */
    constructor(stream: InputStream, pool: BytePool) {
        kind = 29
        val buffered = RewindableStream(stream, pool)
        target = buffered
        // Allow rewinding within the first 5 MB
        buffered.mark(5242880)
    }

    constructor(source: SourceHolder<*>) {
        kind = 19
        target = source
    }

    constructor(view: TextView) {
        kind = 24
        target = TextViewHelper(view)
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the URI, and
     * close and queryProvider both accept a null target.
     */
    constructor(context: Context, uri: Uri) {
        kind = 26
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * Insets the drawing area: the size shrinks by left+right and top+bottom, and the origin moves
     * to (left, top). Example: a 100 by 50 area with setBounds(10, 5, 20, 5) becomes 70 by 40 and
     * is drawn from (10, 5). A negative or NaN width or height reaches the failure call before the
     * size is changed.
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawTarget = target as DrawTarget
        val transform = drawTarget.transform
        val width = drawTarget.size.width - (right + left)
        val height = drawTarget.size.height - (bottom + top)
        // Packs the width into the high 32 bits and the height into the low 32 bits as raw float
        // bits, and unpacks them again for the sign check.
        val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0f) ||
            !(Float.fromBits((packed and 0xffffffffL).toInt()) >= 0f)
        ) {
            ArgumentCheck.fail("Width and height must be greater than or equal to zero")
        }
        drawTarget.size = Size(width, height)
        transform.translate(left, top)
    }

    /**
     * Shifts later drawing by (dx, dy) without changing the size.
     */
    fun moveBy(dx: Float, dy: Float) {
        val transform = (target as DrawTarget).transform
        transform.translate(dx, dy)
    }

    /**
     * The pivot is packed with x in the high 32 bits and y in the low 32 bits. Translating to the
     * pivot, scaling and translating back keeps the pivot fixed. Example: scale 2 around (10, 10)
     * leaves (10, 10) in place and maps (11, 10) to (12, 10).
     */
    fun setSize(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (target as DrawTarget).transform
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        transform.translate(pivotX, pivotY)
        transform.scale(scaleX, scaleY)
        transform.translate(-pivotX, -pivotY)
    }

    @Synchronized
    fun clearPreferences() {
        val store = target as SignInStore
        store.clear()
    }

    /**
     * Only attached nodes may enter the depth-ordered set; an unattached node reaches the failure
     * call first.
     */
    fun add2(node: DepthSortedNodes.Node) {
        if (!node.isAttached()) StateCheck.fail("DepthSortedSet.add called on an unattached node")
        (target as DepthSortedNodes).add(node)
    }

    fun remove2(node: DepthSortedNodes.Node): Boolean {
        if (!node.isAttached()) StateCheck.fail("DepthSortedSet.remove called on an unattached node")
        return (target as DepthSortedNodes).remove(node)
    }

    /**
     * Merges every pending event list into per-key buckets, creating buckets on demand. Events
     * whose key cannot get a bucket are dropped. Reading eventsByKey goes through the crash guard,
     * which skips an object it already marks as crashing and reports any throwable raised by the
     * read.
     */
    @Synchronized
    fun dispatch(events: PendingEventStore) {
        var entries: Set<Map.Entry<AppTokenKey, List<QueuedEvent>>>? = null
        if (!CrashGuard.isObjectCrashing(events)) {
            try {
                entries = events.eventsByKey.entries
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(th, events)
            }
        }
        for (entry in entries!!) {
            val bucket = getOrCreate(entry.key)
            if (bucket != null) {
                for (event in entry.value) {
                    bucket.add(event)
                }
            }
        }
    }

    /**
     * Looks up the bucket for a key and, if none exists, creates one from the device's attribution
     * identifiers and the anonymous app device id. Returns null and stores nothing when no
     * identifiers are available; an existing bucket is put back under its own key unchanged.
     */
    @Synchronized
    fun getOrCreate(key: AppTokenKey): EventBucket? {
        val buckets = target as HashMap<AppTokenKey, EventBucket>
        var bucket = buckets.get(key)
        if (bucket == null) {
            val context = SdkContext.getApplicationContext()
            val attribution = AttributionIdentifiers.getAttributionIdentifiers(context)
            if (attribution != null) {
                bucket = EventBucket(attribution, AppEventsLogger.getAnonymousAppDeviceGUID(context))
            }
        }
        if (bucket == null) {
            return null
        }
        buckets.put(key, bucket)
        return bucket
    }

    /**
     * Returns the live key view of the bucket map, so buckets created later show up in it.
     */
    @Synchronized
    fun keys(): Set<AppTokenKey> {
        val buckets = target as HashMap<AppTokenKey, EventBucket>
        return buckets.keys
    }

    /**
     * Counts all events across all buckets, not the number of keys.
     */
    @Synchronized
    fun size(): Int {
        var total = 0
        for (bucket in (target as HashMap<AppTokenKey, EventBucket>).values) {
            total += bucket.count()
        }
        return total
    }

    @Synchronized
    fun get2(key: AppTokenKey): EventBucket? {
        return (target as HashMap<AppTokenKey, EventBucket>).get(key)
    }

    /**
     * Applies a picked country code only when its prefix, with a plus added in front, is in the
     * registration screen's list; for example, prefix 886 is checked as +886. A match posts the
     * update to the UI thread, while empty or unlisted prefixes are ignored.
     */
    override fun onCountryCodeSelected(code: BeanLoginCountryCode) {
        val activity = target as AccountRegisterActivity
        val prefix = code.prefix
        if (!TextUtils.isEmpty(prefix)) {
            val validPrefixes = Arrays.asList(*activity.phonePrefixes)
            val withPlus = TextConcat.join("+", prefix)
            if (validPrefixes.contains(withPlus)) {
                activity.postToUi(TaskRunnable3(this, false, withPlus, 5))
            }
        }
    }

    /**
     * Runs after a local announcement load fails: it hides the loading view and fetches the
     * announcements again.
     */
    override fun accept(value: Any?) {
        val error = value as Throwable
        TextJoin.join("本地載入失敗: ", error.message)
        val activity = target as AnnouncementListActivity
        activity.loadingView.visibility = View.GONE
        activity.fetchAnnouncements()
    }

    /**
     * The bind request failed before a response arrived, so this stops loading and shows a message
     * derived from the error.
     */
    override fun onFailure(call: ApiCall<Any?>, error: Throwable) {
        val activity = target as AccountBindActivity
        activity.setLoadingState(false)
        val errorMsg = AccountBindActivity.getBindFailureMessage(activity, error)
        AccountBindActivity.showTipDialog(activity, errorMsg)
        error.toString()
    }

    /**
     * The account counts as bound only when the HTTP call succeeded, a body exists and its succ
     * flag is set. The returned token and id then overwrite the stored login, which is published,
     * saved and synced before the success task runs on the UI thread. Any other outcome stops
     * loading and shows the error text built from the body, which may be null.
     */
    override fun onResponse(call: ApiCall<Any?>, response: ApiResponse<Any?>) {
        val activity = target as AccountBindActivity
        val raw = response.raw()
        val body = response.body()
        if (raw.isSuccessful && body != null && (body as BeanResponse<*>).succ) {
            val login = AppSession.loadLogin()
            val beanLogin = body.data as BeanLogin
            login.token = beanLogin.token
            login.id = beanLogin.id
            AppSession.currentLogin = login
            AppSession.saveLogin(login)
            AppSession.syncAll("createNamespace")
            val succ = body.succ
            activity.setLoadingState(false)
            activity.runOnUiThread(BindSuccessTask(0, activity, succ))
            beanLogin.toString()
        } else {
            activity.setLoadingState(false)
            val errorMsg = AccountBindActivity.getResponseErrorText(activity, body as BeanResponse<*>?)
            AccountBindActivity.showTipDialog(activity, errorMsg)
        }
        raw.toString()
    }

    /**
     * Each list-diff event becomes the matching adapter notification, so positions must already be
     * in adapter coordinates.
     */
    override fun onInserted(position: Int, count: Int) {
        val adapter = target as RecyclerView.Adapter<*>
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        val adapter = target as RecyclerView.Adapter<*>
        adapter.notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        val adapter = target as RecyclerView.Adapter<*>
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        val adapter = target as RecyclerView.Adapter<*>
        adapter.notifyItemRangeChanged(position, count, payload)
    }

    /**
     * When the loader's state is 1, a constant true is returned. Otherwise a false state is
     * returned, and the init callback sets it to true once loading finishes.
     */
    fun createFlow(): State<Boolean> {
        val loader = FontLoader.get()
        if (loader.loadState == 1) {
            return ConstantState(true)
        }
        val state = mutableStateOf(false)
        loader.registerInitCallback(object : FontLoader.InitCallback() {
            override fun onInitialized() { state.value = true }
        })
        return state
    }

    /**
     * Clears the key and value before pooling, so a pooled entry holds no references; offer
     * appends it at the tail.
     */
    @Synchronized
    fun recycle(entry: PooledEntry) {
        entry.key = null
        entry.value = null
        (target as ArrayDeque<PooledEntry>).offer(entry)
    }

    /**
     * Assembles the seven stored inputs in slot order, and a cast fails if any slot holds the
     * wrong type.
     */
    override fun build(): Any {
        val inputs = target as BuilderInputs
        return AssembledValue(
            inputs.first as InputSource,
            inputs.second as InputSource,
            inputs.third as InputSource,
            inputs.fourth as InputSource,
            inputs.fifth as InputOption,
            inputs.sixth as InputOption,
            inputs.seventh as InputSetting
        )
    }

    /**
     * reset returns to the mark set in the constructor, so every call hands back the stream from
     * its start.
     */
    override fun rewindAndGet(): InputStream {
        val stream = target as RewindableStream
        stream.reset()
        return stream
    }

    /**
     * Replaces any open payment dialog with a new one for this book. The carrier type becomes the
     * order number, and the description is a mobile barcode, a tax id, or empty for any other
     * type. Payment types from the app's init data, when present, are added and limit the choice.
     */
    override fun onPaymentSelected(invoice: InvoiceCarrier) {
        val activity = target as BookDetailActivity
        val current = activity.loader
        if (current != null) {
            // 如果已有InvoiceSubmitter實例，先釋放它
            current.unbindCustomTabs()
            activity.loader!!.dismiss()
            activity.loader = null
        }
        val type: String = invoice.type
        val carrierNumber = when (type) {
            "mobileBarcode" -> invoice.barcode
            "ban" -> invoice.taxId
            else -> ""
        }
        val builder = PayMethodDialog.builder()
        val paymentTypes = builder.payTypes
        val orderIds = builder.orderIds
        builder.activity = activity
        orderIds.add(activity.book.id.toString())
        val appInit = AppSession.appInit
        val payments = appInit?.payments
        if (payments != null) {
            paymentTypes.addAll(payments)
            builder.restrictPayTypes = true
        }
        builder.fromCheckout = false
        builder.orderNumber = type
        builder.description = carrierNumber
        activity.loader = PayMethodDialog(
            builder.activity,
            orderIds,
            paymentTypes,
            builder.restrictPayTypes,
            builder.fromCheckout,
            builder.orderNumber,
            builder.description
        )
        activity.orderId = null  // 清除之前的错误
        activity.counter.set(0)  // 重置重试次数
        val submitter = activity.loader!!
        val callback = InvoiceResultCallback(activity)

        // Registers the dialog with the default event bus at most once, because registering a
        // subscriber that is already registered throws.
        if (!EventBus.getDefault().isRegistered(submitter)) {
            EventBus.getDefault().register(submitter)
        }
        submitter.callback = callback

        // 启动发票提交器
        submitter.dialog.show()
    }

    override fun cleanup() {
        (target as RewindableStream).release()
    }

    /**
     * Error code 0 means the connection succeeded, and the client then requests its remote service
     * with its scopes; any other result goes to the failure listener if one is set.
     */
    override fun onConnectionResult(result: ConnectionResult) {
        val client = target as RemoteServiceClient
        if (result.errorCode == 0) {
            client.requestRemoteService(null, client.scopes)
            return
        }
        val holder = client.failureListener
        if (holder != null) {
            (holder.listener as ConnectionFailureListener).onConnectionFailed(result)
        }
    }

    /**
     * Allows a null target, because acquiring the provider client can return null.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        client?.release()
    }

    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (target as NestedMenuPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Queries with a fixed selection that binds the first selection argument to query; a null
     * client or a remote failure gives null instead of throwing.
     */
    override fun queryProvider(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            null
        }
    }

    override fun getType(): Type = target as Type

    /**
     * Wraps the completer in a future and hooks cancellation with Runnable::run, so the hook runs
     * on whichever thread cancels.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val future = PendingFuture(completer)
        completer.addCancellationListener(FutureHook(future, 1), Runnable::run)
        return future
    }

    /**
     * Finds the thumbnail path for the image whose id is the URI's last path segment, keeping only
     * thumbnails of kind 1.
     */
    override fun queryThumbnail(uri: Uri): Cursor? {
        val args = arrayOf(uri.lastPathSegment)
        return (target as ContentResolver).query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            DATA_PROJECTION,
            "kind = 1 AND image_id = ?",
            args,
            null
        )
    }

    override fun get(): Any? = (target as LazySource).get()

    /**
     * Cancels every pending hover action, then finds the hovered menu among the shown menus. It
     * schedules the task 200 ms ahead with the next shown menu, or with null when the hovered menu
     * is the last one. A menu that is not shown schedules nothing. The menu passed as token lets
     * onItemHoverExit cancel just that menu's task.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuEntry) {
        val popup = target as NestedMenuPopup
        val handler = popup.hoverHandler
        handler.removeCallbacksAndMessages(null)
        val menus = popup.shownMenus
        val size = menus.size
        var index = -1
        for (i in 0 until size) {
            if (menu === (menus[i] as ShownMenuInfo).menu) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        index++
        val next = if (index < menus.size) menus[index] as ShownMenuInfo else null
        // Open the hovered submenu after a short delay
        handler.postAtTime(HoverOpenTask(0, this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Only the node-set role prints its contents; every other role uses the default identity
     * string.
     */
    override fun toString(): String = when (kind) {
        21 -> (target as DepthSortedNodes).toString()
        else -> super.toString()
    }
}
