/*
 * Bundles many unrelated callback, provider and builder roles into one class, choosing behaviour
 * by the integer type fixed at construction and acting on whatever object target holds. Each
 * constructor sets type and fills target with a dialog Uri, a content provider client, device
 * parameters, a lazy preferences holder, arc segment arrays, an observer or an activity. Later
 * calls cast target back to the class that constructor implies, so calling a method on an instance
 * built for another role throws ClassCastException. Network, menu and completion callbacks forward
 * to the held activity or observer, while the link and referrer methods record campaign ids and
 * install referrer data in shared preferences under a crash-shield guard that skips work once this
 * object is flagged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import android.app.Activity
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.provider.MediaStore
import android.view.Window

import com.android.installreferrer.api.ReferrerDetails
import com.fenvotix.announcement.AnnouncementListActivity
import com.fenvotix.data.bean.BeanLoginCountryCode
import com.fenvotix.data.bean.BeanResponse
import com.fenvotix.login.AccountBindActivity
import com.fenvotix.ui.home.BookDetailActivity
import com.fenvotix.ui.home.CategoryDetailActivity

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

import org.json.JSONObject
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import io.reactivex.rxjava3.core.CompletableObserver as CompletionListener
import com.stripe.android.networking.FraudDetectionData
import retrofit2.Callback as ApiCallback

import kotlin.Lazy as LazyValue
import unnamed.Failures
import io.reactivex.rxjava3.disposables.Disposable as CancelHandle
import kotlin.Pair as KeyValue
import io.reactivex.rxjava3.core.CompletableSource as UpstreamSource
import com.facebook.FacebookSdk as SdkConfig

/**
 * Multi-purpose helper whose behaviour is selected by [type]; [target] holds the object it works on.
 */
class LinkFetcher : ErrorConsumer, BufferRewinder, MenuPresenterCallback, ProviderQuery, ThumbnailLookup,
    CompletionListener, FinishListener, ValueProvider, ApiCallback<Any?>, ConfirmListener {

    /**
     * Selects which branch runs in the methods shared by several roles; it is set once by the
     * constructor and never changes.
     */
    @JvmField
    val type: Int

    /**
     * Object the current role works on; its runtime class depends on which constructor built the
     * instance, and methods cast it without checking.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds a dialog Uri under type 21; a null parameters Bundle is replaced by an empty one, so
     * the Uri builder always receives a Bundle.
     */
    constructor(action: String, parameters: Bundle?) {
        type = 21
        var bundle = parameters
        if (bundle == null) {
            bundle = Bundle()
        }
        val ordinals = CommonHelpers.enumOrdinals(2)
        val list = ArrayList<String>(ordinals.size)
        // Each ordinal becomes a name: 1 gives context_choose, 2 gives join_tournament, and any
        // other value throws NullPointerException.
        for (ordinal in ordinals) {
            val name: String
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw NullPointerException()
                }
                name = "join_tournament"
            } else {
                name = "context_choose"
            }
            list.add(name)
        }
        val uri: Uri
        if (list.contains(action)) {
            // Listed actions go to the fb.gg authority, e.g. action context_choose yields path
            // /dialog/context_choose.
            uri = UriHelper.buildUri(String.format("%s", "fb.gg"), "/dialog/" + action, bundle)
        } else {
            // Any other action, e.g. share, uses the configured dialog authority with path <Graph
            // API version>/dialog/share.
            uri = UriHelper.buildUri(DialogConfig.getDialogAuthority(), SdkConfig.getGraphApiVersion() + "/dialog/" + action, bundle)
        }
        target = uri
    }

    constructor(source: SourceHandle) {
        type = 13
        Checks.checkNotNull(source)
        target = source
    }

    constructor(component: ServiceComponent) {
        type = 24
        target = component
    }

    /**
     * DeviceParams built here is what createParams later reads for screen, time zone, package and
     * version values.
     */
    constructor(context: Context) {
        type = 22
        target = DeviceParams(context, 5)
    }

    /**
     * Only codes 3, 6, 20 and 25 get a dedicated target; every other code gets a lazy preferences
     * holder that getPreferences unwraps.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            3 -> {
                // API 26 and above get the API-26 node provider wrapper and older releases the
                // API-19 one; both hold this instance, whose node methods below answer their
                // calls.
                target = if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProviderApi19(this)
            }
            6 -> {
                // ServiceLoader finds providers lazily, so implementations are only instantiated
                // when the loader is iterated.
                target = ServiceLoader.load(PluginService::class.java)
            }
            20 -> {
                target = ExpiringStore(Clocks.DEFAULT)
            }
            25 -> {
                target = ConcurrentHashMap<Any, Any>(16)
            }
            else -> {
                target = LazyFactory.create(Initializers.preferences)
            }
        }
    }

    /**
     * Stores value unchanged under the given type; defaultInstance uses it with type 1, which
     * toString reports specially.
     */
    constructor(value: Any?, type: Int) {
        this.type = type
        target = value
    }

    /**
     * The listener is not kept; onReferrerSetupFinished reads only the client.
     */
    constructor(client: ReferrerClient, listener: ReferrerStateListener?) {
        type = 29
        target = client
    }

    /**
     * Builds one ArcSegment array per interval between consecutive times under type 11: n times
     * give n - 1 intervals, so arcModes needs n - 1 entries and points needs n.
     */
    constructor(arcModes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        type = 11
        val count = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(count)
        var last = 1
        var mode = 1
        var segment = 0
        while (segment < count) {
            // Codes map as 0 to 3, 1 and 2 to themselves, 3 to the direction opposite the last
            // one, 4 and 5 to themselves, and unknown codes keep the previous mode; e.g. arcModes
            // 3, 3, 1 with last starting at 1 give modes 2, 1, 1.
            when (arcModes[segment]) {
                0 -> mode = 3
                1 -> {
                    last = 1
                    mode = last
                }
                2 -> {
                    last = 2
                    mode = last
                }
                3 -> {
                    // flips between the two directions used last
                    last = if (last != 1) 1 else 2
                    mode = last
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val startPoints = points[segment]
            val next = segment + 1
            val endPoints = points[next]
            val startTime = times[segment]
            val endTime = times[next]
            val half = startPoints.size / 2
            // Each point array is read as coordinate pairs, one arc per pair; with 4 values per
            // point, arcCount is 4 % 2 + 4 / 2 = 2, pairing indices 0-1 and 2-3.
            val arcCount = startPoints.size % 2 + half
            val arcs = arrayOfNulls<ArcSegment>(arcCount)
            for (index in 0 until arcCount) {
                val first = index * 2
                val second = first + 1
                arcs[index] = ArcSegment(
                    mode, startTime, endTime,
                    startPoints[first], startPoints[second],
                    endPoints[first], endPoints[second]
                )
            }
            segments[segment] = arcs
            segment = next
        }
        target = segments
    }

    /**
     * Keeps only the observer; onSubscribe, onComplete and onError forward to it, and the source
     * is not stored.
     */
    constructor(source: UpstreamSource?, observer: ResultObserver) {
        type = 19
        target = observer
    }

    constructor(context: Context, uri: Uri) {
        type = 28
        // acquireUnstableContentProviderClient returns null when no provider matches the uri, so
        // target may be null here; close and queryProvider check for that.
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    private fun ignoreFailure(call: HttpCall, e: Throwable) {
    }

    /**
     * Under type 5, closing a submenu first closes the whole tree from its parent's root menu,
     * then the host's callback, if any, is told; other types hand the menu to the window delegate.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (type) {
            5 -> {
                if (menu is SubMenuModel) {
                    menu.parentMenu.rootMenu().close(false)
                }
                val callback = (target as ActionMenuHost).callback
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing)
                }
            }
            else -> {
                (target as WindowDelegate).closeActionMenu(menu)
            }
        }
    }

    /**
     * Treats the value as the Throwable from a failed mark-all-read request and reports the
     * failure to the held announcement list activity.
     */
    override fun accept(value: Any) {
        val e = value as Throwable
        CommonHelpers.concat("全部設為已讀失敗: ", e.message)
        AppFlags.flag
        AnnouncementListActivity.onMarkAllReadFailed(target as AnnouncementListActivity)
    }

    override fun cleanup() {
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo, extraDataKey: String, arguments: Bundle?) {
    }

    /**
     * Releases the provider client held after the (context, uri) constructor, doing nothing when
     * none was acquired; an AutoCloseable client is closed and release() is then skipped.
     */
    fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            if (client is AutoCloseable) {
                client.close()
                return
            }
            if (client is ExecutorService) {
                ExecutorHelper.shutdownAndWait(client)
                return
            }
            client.release()
        }
    }

    override fun onSubscribe(handle: CancelHandle) {
        (target as ResultObserver).onSubscribe(handle)
    }

    /**
     * Resets position to 0 so the next reader starts at the first byte; calling through Buffer
     * binds to the Buffer.position(int) method present on every Android release.
     */
    override fun rewindAndGet(): Any {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    /**
     * Returns null when no client was acquired or the provider process throws RemoteException; the
     * selection is fixed as query = ?, so selectionArgs should carry exactly one value.
     */
    override fun queryProvider(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient?
        if (client == null) {
            return null
        }
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            null
        }
    }

    /**
     * Dismisses the held category activity's progress indicator only if one exists.
     */
    override fun onFinished() {
        CategoryDetailActivity.DEFAULT_VALUE
        AppFlags.flag
        val indicator = (target as CategoryDetailActivity).progressIndicator
        if (indicator != null) {
            indicator.dismiss()
        }
    }

    /**
     * Returns the package name of the supplied Context; a null name goes to Failures.nullPointer,
     * and null is returned only if that call comes back.
     */
    override fun get(): Any? {
        val packageName = ((target as ContextSupplier).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        Failures.nullPointer("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    /**
     * Under type 5, the host's own root menu returns false and a submenu returns the callback's
     * answer, or false with no callback; other types report the menu to the window callback with
     * feature id 108 and return true.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        when (type) {
            5 -> {
                val host = target as ActionMenuHost
                if (menu !== host.menu) {
                    (menu as SubMenuModel).menuItem
                    val callback = host.callback
                    if (callback != null) {
                        return callback.onOpenSubMenu(menu)
                    }
                }
                return false
            }
            else -> {
                val callback: Window.Callback? = (target as WindowDelegate).window.callback
                if (callback != null) {
                    callback.onMenuOpened(108, menu as android.view.Menu)
                }
                return true
            }
        }
    }

    override fun queryThumbnail(uri: Uri): Cursor? {
        val selectionArgs = arrayOf(uri.lastPathSegment)
        return (target as ContentResolver)
            .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection, "kind = 1 AND video_id = ?", selectionArgs, null)
    }

    /**
     * Type 4 handles an account bind reply, type 9 a country code lookup, and every other type a
     * book detail request.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        when (type) {
            4 -> {
                val activity = target as AccountBindActivity
                AccountBindActivity.NONE
                // The loading state is cleared before the body check, so it stops even when the
                // body is null.
                activity.setLoadingState(false)
                AppFlags.flag
                if (response.body() != null) {
                    activity.runOnUiThread(ResponseRunnable(this, false, response, 1))
                }
            }
            9 -> {
                val listener = target as CountryCodeListener
                if (response.raw().isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        try {
                            // A null data field throws from !! and, like a wrong payload class,
                            // lands in the catch, which sends the exception text to reportCrash on
                            // the io scheduler.
                            val data = (body as BeanResponse<*>).data!!
                            listener.onCountryCodeSelected(data as BeanLoginCountryCode)
                        } catch (e: Exception) {
                            ApiHttpClient.BASE_URL
                            io.reactivex.rxjava3.core.Observable.fromCallable { ApiProvider.instance.service.reportCrash(e.toString()).execute() }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(SilentObserver(14))
                        }
                    }
                }
            }
            else -> {
                val activity = target as BookDetailActivity
                // The call is dropped from the activity's pending requests first, so it is removed
                // even when the activity is already gone.
                activity.requests.remove(call)
                // The UI is touched only while the binding exists and the activity is neither
                // finishing nor destroyed.
                if (activity.binding != null && !activity.isFinishing && !activity.isDestroyed) {
                    val body = response.body()
                    if (body != null) {
                        val beanResponse = body as BeanResponse<*>
                        if (beanResponse.succ) {
                            activity.runOnUiThread(UiTask(0))
                        } else {
                            activity.toastShort(beanResponse.msg)
                        }
                    }
                } else {
                    AppFlags.flag
                }
            }
        }
    }

    /**
     * Builds the nested fingerprint map: top-level v2, tag, src, a holding locale, screen size,
     * density and time zone each wrapped as a single-entry map keyed v, and b holding the device
     * and app fields.
     */
    fun createParams(data: FraudDetectionData?): FingerprintPayload {
        val params = target as DeviceParams
        val version: Int = 1
        val versionPair = KeyValue("v2", version)
        val tagPair = KeyValue("tag", "23.24.0")
        val sourcePair = KeyValue("src", "android-sdk")
        val locale = Locale.getDefault().toString()
        val localeMap = Collections.singletonMap("v", locale)
        val localePair = KeyValue("c", localeMap)
        val screenMap = Collections.singletonMap("v", params.screenSize as String?)
        val screenPair = KeyValue("d", screenMap)
        val densityMap = Collections.singletonMap("v", params.screenDensity as String?)
        val densityPair = KeyValue("f", densityMap)
        val timeZoneMap = Collections.singletonMap("v", params.timeZone as String?)
        val appInfo = mapOf(localePair, screenPair, densityPair, KeyValue("g", timeZoneMap))
        val appInfoPair = KeyValue("a", appInfo)
        val muid = data?.muid
        val emptyValue = ""
        // Missing FraudDetectionData or a null muid, sid or guid becomes an empty string, so keys
        // d and e and the guid are always present.
        val muidPair = KeyValue("d", muid ?: "")
        val sid = data?.sid
        val sidPair = KeyValue("e", sid ?: "")
        val packagePair = KeyValue("k", params.packageName as String?)
        val releasePair = KeyValue("o", Build.VERSION.RELEASE)
        val sdkPair = KeyValue("p", Build.VERSION.SDK_INT)
        val manufacturerPair = KeyValue("q", Build.MANUFACTURER)
        val brandPair = KeyValue("r", Build.BRAND)
        val modelPair = KeyValue("s", Build.MODEL)
        val deviceInfo = mapOf(
            muidPair, sidPair, packagePair, releasePair, sdkPair,
            manufacturerPair, brandPair, modelPair, KeyValue("t", Build.TAGS)
        )
        val versionName = params.versionName as String?
        val versionMap = if (versionName != null) Collections.singletonMap("l", versionName) else null
        // plus returns a new map; a null version name adds nothing, so key l is then absent rather
        // than mapped to null.
        val mergedInfo = deviceInfo.plus(versionMap ?: emptyMap())
        val payload = mapOf(versionPair, tagPair, sourcePair, appInfoPair, KeyValue("b", mergedInfo))
        val guid = data?.guid
        return FingerprintPayload(payload, guid ?: emptyValue)
    }

    /**
     * Type 4 clears the loading state, type 9 ignores failures, and other types drop the call from
     * pending requests and return right away when it was cancelled.
     */
    override fun onFailure(call: HttpCall, e: Throwable) {
        when (type) {
            4 -> {
                e.toString()
                AppFlags.flag
                call.toString()
                val activity = target as AccountBindActivity
                AccountBindActivity.NONE
                activity.setLoadingState(false)
            }
            9 -> {
            }
            else -> {
                val activity = target as BookDetailActivity
                activity.requests.remove(call)
                if (call.isCanceled()) {
                    return
                }
                if (activity.binding != null && !activity.isFinishing && !activity.isDestroyed) {
                    StringBuilder("removeBookFromShoppingCart 例外: ").append(e.message)
                    AppFlags.flag
                    return
                }
                AppFlags.flag
            }
        }
    }

    /**
     * Node provider callbacks for the type 3 wrapper: no virtual nodes are exposed, so lookups
     * return null and performAction reports the action as unhandled.
     */
    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Returns null while the crash shield has flagged this object or when reading the lazy value
     * throws; the first successful read runs the lazy initializer.
     */
    fun getPreferences(): SharedPreferences? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        return try {
            (target as LazyValue<*>).value as SharedPreferences
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
            null
        }
    }

    /**
     * Completion is reported to the observer as onSuccess(false).
     */
    override fun onComplete() {
        (target as ResultObserver).onSuccess(false)
    }

    override fun onError(error: Throwable) {
        (target as ResultObserver).onError(error)
    }

    override fun onConfirm() {
        (target as ConfirmTarget).confirm()
    }

    override fun onCancel() {
    }

    /**
     * Hands the launching intent and its data Uri to processIntent; an activity started without a
     * data Uri, or a flagged object, leads to no work.
     */
    fun handleActivity(activity: Activity) {
        val crashed = CrashGuard.isObjectCrashing(this)
        try {
            if (!crashed) {
                val data = activity.intent.data
                if (data != null) {
                    val intent = activity.intent
                    processIntent(data, intent)
                    return
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    /**
     * Code 0 reads the install referrer, code 2 only marks the referrer as updated, and other
     * codes record nothing; the connection is ended afterwards in each case.
     */
    fun onReferrerSetupFinished(responseCode: Int) {
        val client = target as ReferrerClient
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            if (responseCode != 0) {
                if (responseCode == 2) {
                    SdkConfig.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                val details: ReferrerDetails = try {
                    client.installReferrer
                } catch (e: RemoteException) {
                    try {
                        client.endConnection()
                    } catch (inner: Exception) {
                        // failing to end the connection is not reported
                    }
                    return
                }
                val referrer = details.installReferrer
                // Only referrers containing fb or facebook are stored; e.g. utm_source=facebook is
                // saved and utm_source=google is not, but both then set is_referrer_updated.
                if (referrer != null && (TextHelpers.contains(referrer, "fb") || TextHelpers.contains(referrer, "facebook"))) {
                    SdkConfig.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", referrer).apply()
                }
                SdkConfig.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            try {
                client.endConnection()
            } catch (e: Exception) {
                // failing to end the connection is not reported
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    override fun toString(): String {
        return when (type) {
            1 -> "Bradford"
            else -> super.toString()
        }
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Campaign ids come first from the JSON in the al_applink_data query parameter and only when
     * that yields none from the al_applink_data Bundle extra; e.g.
     * al_applink_data={"campaign_ids":"123"} stores 123 under campaign_ids.
     */
    fun processIntent(uri: Uri, intent: Intent) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        val crashed = try {
            CrashGuard.isObjectCrashing(this)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
            return
        }
        var campaignIds: String? = null
        if (!crashed) {
            try {
                val applinkData = uri.getQueryParameter("al_applink_data")
                if (applinkData != null) {
                    try {
                        // A JSON parse failure or a missing campaign_ids key leaves campaignIds
                        // null, so the intent extras are tried next.
                        campaignIds = JSONObject(applinkData).getString("campaign_ids")
                    } catch (e: Exception) {
                        // malformed applink data carries no campaign ids
                    }
                }
            } catch (e: Throwable) {
                try {
                    CrashGuard.handleThrowable(e, this)
                } catch (inner: Throwable) {
                    CrashGuard.handleThrowable(inner, this)
                    return
                }
            }
        }
        try {
            if (campaignIds == null) {
                var fromExtras: String? = null
                if (!CrashGuard.isObjectCrashing(this)) {
                    try {
                        val bundleExtra: BaseBundle? = intent.getBundleExtra("al_applink_data")
                        if (bundleExtra != null) {
                            fromExtras = bundleExtra.getString("campaign_ids")
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, this)
                    }
                }
                campaignIds = fromExtras
            }
            if (campaignIds != null) {
                // !! throws when getPreferences returns null; the outer catch hands that to the
                // crash shield and nothing is written.
                getPreferences()!!.edit().putString("campaign_ids", campaignIds).apply()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var sharedInstance: LinkFetcher? = null

        @JvmField
        var lastInstance: LinkFetcher? = null

        @JvmField
        val workQueue = EventLoggingHelper(10)

        // Bradford chromatic adaptation matrix
        @JvmField
        val defaultInstance = LinkFetcher(
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
            ),
            1
        )

        /**
         * Projection for queryThumbnail, so its cursor holds only the _data column.
         */
        @JvmField
        val thumbnailProjection = arrayOf("_data")
    }
}
