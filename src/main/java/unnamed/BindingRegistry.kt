/*
 * Holds three untyped slots (primary, secondary, tertiary) whose meaning depends on which
 * constructor or setter filled them, and each method casts the slots to the types its role needs,
 * so a method only works on an instance prepared for that role; a mismatch fails with
 * ClassCastException at the cast. The roles include sending analytics events, running startup
 * initializers, tracking active resources, building a transport context, holding a profile,
 * forwarding one terminal completion event, transcoding drawables, encrypting payloads, scanning
 * emoji sequences, tracking layout nodes, measuring constraint widgets, building API requests and
 * opening Custom Tabs sessions. The companion object holds shared instances and stateless helpers
 * for binding Custom Tabs, reading an NFC payment card, recording typeface results, deleting spans
 * on backspace, building address event data and converting durations.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
package unnamed

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.RemoteException
import android.os.Trace
import android.text.Editable
import android.text.Selection
import android.util.SparseArray
import android.view.KeyEvent

import com.facebook.Profile
import com.stripe.android.core.AppInfo
import com.stripe.android.core.networking.ApiRequest.Options
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.PaymentSheet.Address
import com.stripe.android.paymentsheet.addresselement.AddressDetails

import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.SecretKey

import org.json.JSONException
import org.json.JSONObject
import unnamed.Failures as FailFast
import kotlin.coroutines.CoroutineContext as WorkContext
import com.bumptech.glide.load.Key as FileRequest
import com.stripe.android.core.networking.ApiRequest as ApiCall
import io.reactivex.rxjava3.core.CompletableObserver as CompletionObserver






import androidx.tracing.Trace as TraceHelper
import com.nimbusds.jose.JOSEException as JoseException
import com.stripe.android.stripe3ds2.security.JweRsaEncrypter as RsaTokenEncrypter
import com.stripe.android.stripe3ds2.security.JweEcEncrypter as EcTokenEncrypter
import com.facebook.ProfileCache as ProfileStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastDispatcher
import io.reactivex.rxjava3.disposables.Disposable as ResourceHandle
import io.reactivex.rxjava3.disposables.CompositeDisposable as HandleGroup
import androidx.startup.Initializer as StartupInitializer
import androidx.emoji2.text.EmojiSpan as GlyphSpan
import kotlin.time.Duration as TimeSpan
import kotlin.time.DurationUnit as TimeUnitKind
import com.stripe.android.core.networking.AnalyticsRequestExecutor as AnalyticsExecutor
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor as DefaultAnalyticsExecutor
import com.stripe.android.core.networking.AnalyticsRequestFactory
import com.stripe.android.core.networking.AnalyticsRequest
import com.stripe.android.core.networking.AnalyticsEvent
import unnamed.ParamsEvent as ParamsAnalyticsEvent
import unnamed.ParamsEvent
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as ResourceTransformer
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as BitmapTransformer
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as MultiAdapter
import com.bumptech.glide.load.engine.Resource as HeldResource
import com.bumptech.glide.load.Options as DecodeOptions
import com.bumptech.glide.load.resource.bitmap.BitmapResource as PooledBitmapResource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapStore
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedFrameDrawable
import unnamed.Failures
import unnamed.NullChecks
import unnamed.Strings
import unnamed.FailureResult
import unnamed.Results
import unnamed.ResultChecks
import com.stripe.android.core.networking.StripeRequest.Method as RequestMethod
import com.stripe.android.core.ApiVersion
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsSession as ServiceSession
import android.support.customtabs.ICustomTabsService as TabsService
import android.support.customtabs.ICustomTabsService as TabsServiceProxy
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer as WidgetContainer
import androidx.constraintlayout.core.widgets.ConstraintWidget as LayoutWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure as MeasureSpecData
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer as WidgetMeasurer
import androidx.compose.ui.node.DepthSortedSet as DepthOrderedSet
import androidx.compose.ui.node.LayoutNode
import io.reactivex.rxjava3.plugins.RxJavaPlugins as ErrorLogger
import androidx.compose.ui.text.font.PlatformFontLoader as EntrySource
import androidx.compose.ui.node.Invalidation as InvalidationKind
import androidx.collection.LruCache as BoundedCache
import androidx.collection.MutableScatterMap as OpenHashMap
import androidx.collection.EmptyGroup
import androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult as ValueWrapper
import unnamed.TransportContext as BackendContext
import unnamed.PriorityLevel as SendPriority
import unnamed.CodePointTrie as TrieNode
import unnamed.CodePointTrie.Entry as GlyphEntry
import unnamed.BufferReader as TableReader
import unnamed.CircuitHolder.Font as SizeHolder
import unnamed.RequestParams as TagHolder
import unnamed.NfcApduTransceiver as CardSession
import unnamed.NfcResponse as CardReadResult
import unnamed.ErrorResult as CardReadFailure
import java.util.concurrent.ThreadFactory

/**
 * Each interface method reads the same three slots, so the address-event methods need the
 * analytics layout, the completion methods need the group, flag and observer layout, and transcode
 * needs the pool and transcoder layout.
 */
class BindingRegistry : AddressEventListener, CompletionObserver, ResourceTransformer<Drawable, ByteArray> {
    /**
     * First of three untyped slots; its type is fixed only by the constructor or setter that wrote
     * it and is checked by a cast at every read.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Analytics layout used by fireEvent, fireAnalyticsEvent and sendCheckoutSession: executor in
     * primary, request factory in secondary, and h in tertiary.
     */
    constructor(
        c: DefaultAnalyticsExecutor,
        g: AnalyticsRequestFactory,
        h: WorkDispatcher
    ) {
        this.primary = c
        this.secondary = g
        this.tertiary = h
    }

    /**
     * Only the three maps are kept; the three string arguments are not stored.
     */
    constructor(
        c: HashMap<Any, Any>,
        g: HashMap<Any, Any>,
        h: HashMap<Any, Any>,
        s: String,
        s1: String,
        s2: String
    ) {
        this.primary = c
        this.secondary = g
        this.tertiary = h
    }

    /**
     * Bit 2 of i chooses the API version code over c, so i = 2 ignores c, while i = 0 needs a
     * non-null c or the !! throws NullPointerException. The result feeds the AppInfo, version and
     * header layout used by createGet and createPost, with no AppInfo.
     */
    constructor(c: String?, i: Int) : this(
        null as AppInfo?,
        if ((i and 2) != 0) ApiVersion.get().code else c!!,
        "AndroidBindings/23.24.0"
    )

    /**
     * All slots start null; getInstance and the transport-context setters fill them later.
     */
    constructor() {
        primary = null
        secondary = null
        tertiary = null
    }

    constructor(o1: Any?, o2: Any?, o3: Any?) {
        this.primary = o1
        this.secondary = o2
        this.tertiary = o3
    }

    /**
     * Case 7 prepares the typeface-result layout read by dispatchResult: a 16-entry LRU cache, a
     * scatter map and the SyncLock used as the monitor. Case 26 prepares the three depth-ordered
     * sets read by scheduleNode, hasPendingLookahead and hasPendingSpans. Any other value prepares
     * the active-resource layout and starts RegistryTask on a dedicated single thread.
     */
    constructor(i: Int) {
        when (i) {
            7 -> {
                primary = BoundedCache<Any, Any>(16)
                val a = EmptyGroup
                secondary = OpenHashMap<Any, Any>()
                tertiary = SyncLock(24)
            }

            26 -> {
                primary = DepthOrderedSet(false)
                secondary = DepthOrderedSet(false)
                tertiary = DepthOrderedSet(false)
            }

            else -> {
                // Process.setThreadPriority(10) runs inside the new thread before the task, so
                // only this worker gets the lowered priority, not the thread that built the
                // registry.
                val executor: Executor =
                    Executors.newSingleThreadExecutor(ThreadFactory { r -> Thread({ android.os.Process.setThreadPriority(10); r.run() }, "glide-active-resources") })
                primary = HashMap<Any?, Any?>()
                secondary = ReferenceQueue<Any>()
                executor.execute(RegistryTask(this, 8))
            }
        }
    }

    /**
     * Request layout read by createGet and createPost: optional AppInfo, a required string and an
     * optional string.
     */
    constructor(c: AppInfo?, g: String, h: String?) {
        this.primary = c
        this.secondary = g
        this.tertiary = h
    }

    /**
     * Builds the parameter map from checkout_session_id, taken from tertiary as a String, then
     * adds the event's own params. Map plus gives the right side priority, so an event param named
     * checkout_session_id replaces the stored one. ro must be a ParamsEvent or the cast throws.
     */
    fun sendCheckoutSession(ro: AnalyticsEvent) {
        val c = primary as AnalyticsExecutor
        val g = secondary as AnalyticsRequestFactory
        val map: Map<String, String> = Collections.singletonMap(
            "checkout_session_id",
            tertiary as String
        )
        val map1 = map + ((ro as ParamsEvent).params as Map<String, String>)
        val h: UUID = AnalyticsRequestFactory.sessionId
        c.executeAsync(g.createRequest(ro, map1))
    }

    /**
     * The scope is built on the spot from tertiary as a coroutine context and is not stored, so
     * this returns at once and nothing here can cancel the launched send.
     */
    fun launchCheckoutAsync(ro: AnalyticsEvent) {
        kotlinx.coroutines.CoroutineScope(tertiary as WorkContext).launch { sendCheckoutSession(ro) }
    }

    /**
     * These getters and the matching setters below all go through tertiary as a CircuitHolder, so
     * they read and write one shared circuit object.
     */
    fun getCircuitColor(): CircuitColor {
        return (tertiary as CircuitHolder).circuit.color
    }

    fun getCircuitFont(): SizeHolder {
        return (tertiary as CircuitHolder).circuit.font
    }

    fun getCircuitShape(): DirectionSetting {
        return (tertiary as CircuitHolder).circuit.shape
    }

    fun getCircuitDuration(): Long {
        return (tertiary as CircuitHolder).circuit.duration
    }

    companion object {
        /**
         * Volatile, so a thread that sees a non-null value outside the lock in getInstance also
         * sees the slots filled inside apply.
         */
        @Volatile
        @JvmField
        var instance: BindingRegistry? = null

        @JvmField
        var cachedInstance: BindingRegistry? = null

        @JvmField
        var fallbackInstance: BindingRegistry? = null

        @Volatile
        @JvmField
        var currentInstance: BindingRegistry? = null

        /**
         * Monitor guarding the one-time creation in getInstance.
         */
        @JvmField
        val LOCK: Any = Any()

        @JvmField
        val FIRST_HANDLER: KindHandler = KindHandler(11)

        @JvmField
        val SECOND_HANDLER: KindHandler = KindHandler(16)

        @JvmField
        val MODE_HANDLER: ModeHandler = ModeHandler(null, 22)

        /**
         * Double-checked creation: the outer null check skips the lock on later calls, and the
         * inner check stops two threads that both passed the outer one from each building an
         * instance. It keeps the application context rather than the caller's context so the
         * shared instance does not hold an activity. The slots then hold what discoverInitializers
         * and doInitialize expect: a result map, a set of discovered classes and the context.
         */
        @JvmStatic
        fun getInstance(context: Context): BindingRegistry {
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = BindingRegistry().apply {
                            this.tertiary = context.applicationContext
                            this.secondary = HashSet<Any>()
                            this.primary = HashMap<Any, Any>()
                        }
                    }
                }
            }
            return instance!!
        }

        /**
         * The list holds at most the package of the default handler for a plain http VIEW intent.
         * That package is returned only if it also resolves the Custom Tabs service action, so a
         * default browser without that service, or no default handler at all, gives null.
         */
        @JvmStatic
        fun findCustomTabsPackage(context: Context): String? {
            val packageManager: PackageManager = context.packageManager
            var list: MutableList<String?> = ArrayList()
            val resolveInfo: ResolveInfo? = packageManager.resolveActivity(
                Intent("android.intent.action.VIEW", Uri.parse("http://")),
                0
            )
            if (resolveInfo != null) {
                list = ArrayList(list.plus(resolveInfo.activityInfo.packageName))
            }
            val intent: Intent = Intent("android.support.customtabs.action.CustomTabsService")
            for (s: String? in list) {
                intent.setPackage(s)
                if (packageManager.resolveService(intent, 0) != null) {
                    return s
                }
            }
            return null
        }

        /**
         * Under the SyncLock monitor, a null result is remembered in the scatter map as a wrapper
         * around null, while a real result goes into the LRU cache, which may evict its least
         * recently used entry once it holds 16. The instance must come from constructor case 7.
         */
        @JvmStatic
        fun dispatchResult(
            dw1: BindingRegistry,
            db: EntryKey?,
            xi1: EntrySource,
            o: Any?
        ) {
            val key = KeyWrapper(db)
            synchronized(dw1.tertiary as SyncLock) {
                if (o == null) {
                    (dw1.secondary as OpenHashMap<Any, Any>).set(key, ValueWrapper(null))
                } else {
                    (dw1.primary as BoundedCache<Any, Any>).put(
                        key,
                        ValueWrapper(
                            o
                        )
                    )
                }
            }
        }

        /**
         * Talks to the card in a fixed order: set a 5000 ms timeout and connect, select the
         * payment system, select the application it names, answer any PDOL request, get processing
         * options, read every listed record, then parse the collected tags. The finally block
         * closes the IsoDep link on success and on any exception.
         */
        @Throws(
            IOException::class,
            CardReadException::class
        )
        @JvmStatic
        fun performNfcTransaction(
            dw1: BindingRegistry,
            wq2: CardSession,
            xq: TagHolder
        ): CardReadResult {
            val c: IsoDep = xq.tech as IsoDep
            val tz: CardReadResult
            try {
                c.setTimeout(5000)
                c.connect()

                // Each step's result is either a value or a FailureResult; throwOnFailure stops
                // the read at the first failed select or processing-options step.
                val o: Any? = wq2.transceive2(CardCommands.SELECT_PAYMENT_SYSTEM)
                ResultChecks.throwOnFailure(o)
                val iw1 = o as ApplicationSelection

                val o1: Any? = wq2.transceive2(SelectApplicationCommand(iw1))
                ResultChecks.throwOnFailure(o1)
                val gr = o1 as SelectResult

                val bs: ByteArray
                // Only a selection that asks for a PDOL gets a responder answer, built from
                // tertiary and the metadata in secondary; otherwise an empty byte array is sent
                // with the processing-options command.
                if (gr is PdolRequest) {
                    val h = dw1.tertiary as PdolResponder
                    val g = dw1.secondary as PaymentMethodMetadata
                    val a = gr.pdol
                    var response: Any?
                    try {
                        response = h.respond(g, a)
                    } catch (e: Throwable) {
                        response = FailureResult(e)
                    }
                    val e = Results.exceptionOrNull(response)
                    if (e != null) {
                        throw CardReadException(e)
                    }
                    bs = response as ByteArray
                } else {
                    bs = ByteArray(0)
                }

                val o2: Any? = wq2.transceive2(ProcessingOptionsCommand(bs))
                ResultChecks.throwOnFailure(o2)
                val i = o2 as ProcessingOptions
                val map = i.tags.toMutableMap()
                // Each locator gives an inclusive record range on its SFI, so first 1 and last 3
                // reads records 1, 2 and 3, while first greater than last reads nothing. Checking
                // b == c1 before b++ stops exactly at the last record. A failed record read is
                // skipped rather than aborting, and a later record overwrites earlier values for
                // the same tag.
                for (next in i.fileLocators as Iterable<*>) {
                    val h = next as FileLocator
                    var b = h.firstRecord
                    val c1 = h.lastRecord
                    if (b <= c1) {
                        while (true) {
                            val o3: Any? = wq2.transceive2(ReadRecordCommand(b, h.sfi))
                            if (o3 !is FailureResult) {
                                map.putAll(o3 as Map<Any?, Any?>)
                            }
                            if (b == c1) {
                                break
                            }
                            b++
                        }
                    }
                }

                // The parser yields either success or failure; any other subtype is treated as
                // impossible and throws.
                val qz = CardDataParser.parse(map)
                if (qz is ParsedCardSuccess) {
                    tz = CardReadSuccess(qz.card)
                } else {
                    if (qz !is ParsedCardFailure) {
                        throw NoWhenBranchMatchedException()
                    }
                    tz = CardReadFailure(qz.reason)
                }
            } finally {
                c.close()
            }
            return tz
        }

        /**
         * A missing address or country becomes an empty string; the flag is true only when a
         * second set of details exists, and only then is the edit distance between the two
         * computed.
         */
        @JvmStatic
        fun buildAddressState(
            details: AddressDetails,
            details1: AddressDetails?
        ): AddressEventData {
            val address: Address? = details.address
            return AddressEventData(
                address?.country ?: "",
                details1 != null,
                if (details1 != null) AddressDiff.editDistance(
                    details,
                    details1
                ) else null
            )

        }

        /**
         * The application context is stored on the connection before binding, so the connection
         * already has it if the service connects. An empty package goes to
         * Failures.illegalArgument with no bind attempt, because the service intent must name a
         * package. BIND_WAIVE_PRIORITY keeps the bound process from being raised to this app's
         * scheduling and memory priority.
         */
        @JvmStatic
        fun bindCustomTabsService(
            context: Context,
            s: String,
            dg: TabsServiceConnection
        ): Boolean {
            dg.appContext = context.applicationContext
            val intent: Intent = Intent("android.support.customtabs.action.CustomTabsService")
            val flag: Boolean
            if (!s.isEmpty()) {
                intent.setPackage(s)
                flag = context.bindService(
                    intent,
                    dg,
                    Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY
                )
            } else {
                Failures.illegalArgument("Service Intents must be explicit")
                flag = false
            }

            return flag
        }

        /**
         * Same as bindCustomTabsService except that it binds with BIND_AUTO_CREATE only, so the
         * bound process's priority is affected by the binding.
         */
        @JvmStatic
        fun bindCustomTabsServiceLegacy(
            context: Context,
            s: String,
            dg: TabsServiceConnection
        ): Boolean {
            dg.appContext = context.applicationContext
            val intent: Intent = Intent("android.support.customtabs.action.CustomTabsService")
            val flag: Boolean
            if (!s.isEmpty()) {
                intent.setPackage(s)
                flag = context.bindService(
                    intent,
                    dg,
                    Context.BIND_AUTO_CREATE
                )
            } else {
                Failures.illegalArgument("Service Intents must be explicit")
                flag = false
            }

            return flag
        }

        /**
         * Acts only with no modifier keys and a collapsed caret. A span is removed whole when z is
         * true and it starts at the caret, when z is false and it ends at the caret, or when the
         * caret is strictly inside it. For a span over 3 to 5, caret 5 with z false deletes 3 to
         * 5, and caret 4 deletes it for either z. Returning true reports the key as handled; only
         * the first qualifying span is removed.
         */
        @JvmStatic
        fun deleteSpanOnBackspace(
            editable: Editable,
            event: KeyEvent,
            z: Boolean
        ): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val i: Int = Selection.getSelectionStart(editable)
                val i1: Int = Selection.getSelectionEnd(editable)
                if (i != -1 && i1 != -1 && i == i1) {
                    val spans = editable.getSpans(
                        i,
                        i1,
                        GlyphSpan::class.java
                    )
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart: Int = editable.getSpanStart(span)
                            val spanEnd: Int = editable.getSpanEnd(span)
                            if (z && spanStart == i || !z && spanEnd == i
                                || i > spanStart && i < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Whole milliseconds are taken before the conversion to float, so 1.5 ms gives 1.0f; null
         * gives 0.0f.
         */
        @JvmStatic
        fun toFloatMillis(bd: TimeSpan?): Float {
            return if (bd != null) bd.toLong(
                TimeUnitKind.MILLISECONDS
            ).toFloat() else 0.0f
        }

        /**
         * Same conversion as toFloatMillis, but null stays null so callers can tell no duration
         * from zero.
         */
        @JvmStatic
        fun toFloatMillisOrNull(bd: TimeSpan?): Float? {
            return if (bd != null) bd.toLong(
                TimeUnitKind.MILLISECONDS
            ).toFloat() else null
        }
    }

    /**
     * Metadata keys whose value equals the string resource are treated as class names. Only
     * classes assignable to Initializer are added to the discovered set in secondary, and every
     * discovered class, including ones added earlier, is then initialized with one shared
     * in-progress set. A null bundle does nothing, and an unknown class name is rethrown as
     * StartupException.
     */
    fun discoverInitializers(bundle: Bundle?) {
        val g: HashSet<Class<*>> = secondary as HashSet<Class<*>>
        val string = (tertiary as Context).getString(2131886113)
        if (bundle != null) {
            try {
                val hashSet: HashSet<Class<*>> = HashSet<Class<*>>()
                for (s in bundle.keySet()) {
                    if (string == bundle.getString(
                            s,
                            null
                        )
                    ) {
                        val initializerType = StartupInitializer::class.java
                        val c: Class<*> = Class.forName(s)
                        if (initializerType.isAssignableFrom(c)) {
                            g.add(c)
                        }
                    }
                }
                for (c in g) {
                    doInitialize(c, hashSet)
                }
            } catch (e: ClassNotFoundException) {
                throw androidx.startup.StartupException(e)
            }
        }
    }

    /**
     * Results are memoized in the primary map, so each class is created at most once per registry.
     * The set holds classes on the current dependency path: dependencies are created depth-first
     * before the class itself, and meeting a class already on the path means a cycle. When A
     * depends on B and B on A, the inner call for A throws, and each enclosing catch wraps the
     * error again in StartupException.
     */
    fun doInitialize(c: Class<*>, set: HashSet<Class<*>>): Any? {
        val c0: HashMap<Any?, Any?> = primary as HashMap<Any?, Any?>
        val h: Boolean = TraceHelper.isEnabled()
        var b0: Any?
        try {
            if (h) {
                TraceHelper.beginSection(c.simpleName)
            }
            if (set.contains(c)) {
                throw IllegalStateException(
                    "Cannot initialize " + c.name + ". Cycle detected."
                )
            }

            if (!c0.containsKey(c)) {
                set.add(c)
                try {
                    val initializer: StartupInitializer<*> =
                        c.getDeclaredConstructor().newInstance() as StartupInitializer<*>
                    val a = initializer.dependencies()
                    if (!a.isEmpty()) {
                        for (c2 in a as List<Class<*>>) {
                            if (!c0.containsKey(c2)) {
                                doInitialize(c2, set)
                            }
                        }
                    }

                    // The class leaves the in-progress set only after create succeeds, and its
                    // result is stored so later requests return it from the map.
                    val create = initializer.create(tertiary as Context)
                    set.remove(c)
                    c0[c] = create
                    b0 = create
                } catch (e: Throwable) {
                    throw androidx.startup.StartupException(e)
                }
            } else {
                b0 = c0[c]
            }
        } finally {
            Trace.endSection()
        }
        return b0
    }

    /**
     * Like the getters, these write through tertiary into the shared circuit, so every holder of
     * that circuit sees the change.
     */
    fun setCircuitFont(a: SizeHolder) {
        (tertiary as CircuitHolder).circuit.font = a
    }

    fun setColor(c: CircuitColor) {
        (tertiary as CircuitHolder).circuit.color = c
    }

    fun setShape(b: DirectionSetting) {
        (tertiary as CircuitHolder).circuit.shape = b
    }

    fun setDuration(d: Long) {
        (tertiary as CircuitHolder).circuit.duration = d
    }

    /**
     * A null name is passed to NullChecks.nullPointer and never stored, so primary keeps its
     * earlier value.
     */
    fun setBackendName(c: String?) {
        if (c != null) {
            primary = c
            return
        }
        NullChecks.nullPointer(
            "Null backendName"
        )
    }

    /** The transport context's priority. */
    fun setTertiary(priority: SendPriority) {
        tertiary = priority
    }

    /** The transport context's optional extras. */
    fun setSecondary(extras: ByteArray?) {
        secondary = extras
    }

    /**
     * Collects the names of missing required fields. With no backend name but a priority set, the
     * message is "Missing required properties: backendName". Extras are optional and may stay
     * null. Only when nothing is missing is the context built.
     */
    fun build(): BackendContext? {
        var s: String = if ((primary as String?) == null) " backendName" else ""
        if ((tertiary as SendPriority?) == null) {
            s = s + " priority"
        }
        if (s.isEmpty()) {
            return BackendContext(primary as String, secondary as ByteArray?, tertiary as SendPriority)
        }
        Failures.illegalState("Missing required properties:" + s)
        return null
    }

    /**
     * The old profile is captured before tertiary is replaced so it can go into the broadcast.
     * Passing z persists the change through the store in secondary.
     */
    fun setCurrentProfile(h: Profile?, z: Boolean) {
        val h1: Profile? = tertiary as Profile?
        tertiary = h
        if (z) {
            // The profile is stored as JSON under the cached-profile key; a null profile clears it.
            if (h != null) {
                (secondary as ProfileStore).save(h)
            } else {
                (secondary as ProfileStore).clear()
            }
        }
        // A broadcast is sent when a profile appears, disappears or differs by equals. Two nulls
        // or equal profiles send nothing. It goes out through the local broadcast dispatcher in
        // primary with both old and new profiles as extras.
        if (if (h1 == null) h != null else h1 != h) {
            val intent: Intent = Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            intent.putExtra(
                "com.facebook.sdk.EXTRA_OLD_PROFILE",
                h1
            )
            intent.putExtra(
                "com.facebook.sdk.EXTRA_NEW_PROFILE",
                h
            )
            (primary as BroadcastDispatcher).sendBroadcast(
                intent
            )
        }
    }

    /**
     * The address reporters differ only in the event code they send: 0 for start, 1 for
     * completion, 2 for dismissal and 3 for a country change. Each one sends through
     * sendCheckoutSession, so the instance needs the analytics layout.
     */
    override fun reportCompleted(details: AddressDetails, details1: AddressDetails?) {
        sendCheckoutSession(
            AddressEvent(
                buildAddressState(details, details1),
                1
            )
        )
    }

    override fun reportDismissed(details: AddressDetails, details1: AddressDetails?) {
        sendCheckoutSession(
            AddressEvent(
                buildAddressState(details, details1),
                2
            )
        )
    }

    override fun reportStarted(details: AddressDetails, details1: AddressDetails?) {
        sendCheckoutSession(
            AddressEvent(
                buildAddressState(details, details1),
                0
            )
        )
    }

    /**
     * Carries only the country, or an empty string for null; both flag fields stay null.
     */
    override fun reportCountry(s: String?) {
        sendCheckoutSession(
            AddressEvent(
                AddressEventData(s ?: "", null, null),
                3
            )
        )
    }

    /**
     * Failures use a separate event type that carries the throwable along with the address data.
     */
    override fun reportFailed(
        details: AddressDetails,
        details1: AddressDetails?,
        e: Throwable
    ) {
        sendCheckoutSession(
            AddressErrorEvent(
                buildAddressState(details, details1),
                e
            )
        )
    }

    /**
     * Adds every subscription to the group in primary, so the first terminal event can dispose of
     * all of them together.
     */
    override fun onSubscribe(v: ResourceHandle) {
        (primary as HandleGroup).add(v)
    }

    /**
     * A bitmap drawable is wrapped in a pooled resource using the pool in primary and passed to
     * the bitmap transcoder in secondary; the !! throws if obtain returns null. A GIF drawable
     * goes to the transcoder in tertiary. Any other drawable yields null.
     */
    override fun transcode(va: HeldResource<Drawable>, wa: DecodeOptions): HeldResource<ByteArray>? {
        val drawable: Drawable? = va.get() as Drawable?
        return if (drawable is BitmapDrawable) {
            val g = secondary as BitmapTransformer<Bitmap, ByteArray>
            val bitmap: Bitmap = drawable.bitmap
            g.transcode(
                PooledBitmapResource.obtain(bitmap, primary as BitmapStore)!!,
                wa
            )
        } else {
            if (drawable is AnimatedFrameDrawable) {
                return (tertiary as MultiAdapter<AnimatedFrameDrawable, ByteArray>).transcode(
                    va as HeldResource<AnimatedFrameDrawable>,
                    wa
                )
            }
            null
        }
    }

    /**
     * Each reference is registered with the queue in secondary, so entries cleared by the garbage
     * collector can be found there. If the key already had an entry, the old reference drops its
     * resource and is cleared, so it no longer holds the resource.
     */
    @Synchronized
    fun activate(
        xw: FileRequest,
        dl: CachedResource
    ) {
        val r = ResourceReference(
            xw,
            dl,
            secondary as ReferenceQueue<Any>
        )
        val r1: ResourceReference? = (primary as HashMap<Any?, Any?>).put(xw, r) as ResourceReference?
        if (r1 != null) {
            r1.resource = null
            r1.clear()
        }
    }

    /**
     * Removes the entry under the lock and returns early if the reference is not cacheable or has
     * no resource. The listener in tertiary is called after the lock is released, so a callback
     * that re-enters this registry does not run while the monitor is held.
     */
    fun cleanupActiveReference(r: ResourceReference) {
        val c: HeldResource<*> = synchronized(this) {
            (primary as HashMap<Any?, Any?>).remove(r.key)
            if (!r.cacheable) {
                return
            }
            r.resource ?: return
        }
        val dl: CachedResource =
            CachedResource(
                c,
                true,
                false,
                r.key,
                tertiary as ResourceListener
            )
        (tertiary as ResourceListener).onResourceReleased(r.key, dl)
    }

    /**
     * The AtomicBoolean in secondary lets only the first terminal event through: that first event
     * disposes the group and then reaches the downstream observer. Any later error goes to
     * RxJavaPlugins.onError instead of being dropped.
     */
    override fun onError(e: Throwable) {
        if ((secondary as AtomicBoolean).compareAndSet(false, true)) {
            (primary as HandleGroup).dispose()
            (tertiary as CompletionObserver).onError(e)
        } else {
            ErrorLogger.onError(e)
        }
    }

    /**
     * A completion that arrives after any earlier terminal event is ignored.
     */
    override fun onComplete() {
        if ((secondary as AtomicBoolean).compareAndSet(false, true)) {
            (primary as HandleGroup).dispose()
            (tertiary as CompletionObserver).onComplete()
        }
    }

    /**
     * Unlike sendCheckoutSession, the event's params are sent as they are, with no session id
     * added.
     */
    fun fireEvent(dz1: ParamsEvent) {
        val c = primary as DefaultAnalyticsExecutor
        val g = secondary as AnalyticsRequestFactory
        val params = dz1.params
        val h: UUID = AnalyticsRequestFactory.sessionId
        val request: AnalyticsRequest = g.createRequest(dz1, params as Map<String, Any?>)
        (c as AnalyticsExecutor).executeAsync(request)
    }

    /**
     * Same as fireEvent, but the executor is read through the AnalyticsExecutor interface rather
     * than the default class.
     */
    fun fireAnalyticsEvent(uq: ParamsAnalyticsEvent) {
        val c = primary as AnalyticsExecutor
        val g = secondary as AnalyticsRequestFactory
        val params = uq.params
        val h: UUID = AnalyticsRequestFactory.sessionId
        c.executeAsync(g.createRequest(uq, params as Map<String, Any?>))
    }

    /**
     * The key type chooses the encrypter: RSA uses primary with s2, EC uses secondary with s1. Any
     * other key type becomes a FailureResult naming the algorithm.
     */
    @Throws(JoseException::class)
    fun encryptPayload(s: String, key: PublicKey, s1: String, s2: String?): String? {
        val o: Any?
        if (key is RSAPublicKey) {
            o = (primary as RsaTokenEncrypter).encrypt(s, key, s2)
        } else if (key is ECPublicKey) {
            o = (secondary as EcTokenEncrypter).encrypt(s, key, s1)
        } else {
            val s3 = Strings.concat("Unsupported public key algorithm: ", key.algorithm)
            val e = com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException(s3, null as Throwable?)
            o = FailureResult(e)
        }
        // Only a FailureResult, which the unsupported-key branch builds, is reported before being
        // thrown. Exceptions from encryption propagate directly.
        val e = Results.exceptionOrNull(o)
        if (e != null) {
            (tertiary as com.stripe.android.stripe3ds2.observability.ErrorReporter).reportError(e)
        }
        // Throws the stored exception for a failed result; otherwise the result is the encrypted
        // string.
        ResultChecks.throwOnFailure(o)
        return o as String
    }

    /**
     * Scans code points from i up to i1 through the emoji trie rooted at secondary, reporting at
     * most i2 matches to the callback and stopping early once the callback returns false. With z
     * false, a match the paint can already render is skipped and not counted, so only sequences
     * without a glyph are reported. The reader tracks the current trie node, a state (2 means
     * inside a candidate sequence) and how many code points that sequence has consumed.
     */
    fun iterateGraphemes(
        sequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int,
        z: Boolean,
        xi1: MatchCallback
    ): Any? {
        var pos = i
        val aj: EmojiSequenceReader =
            EmojiSequenceReader(
                (secondary as EmojiMetadataRepo).rootNode as TrieNode
            )
        var codePointAt: Int = Character.codePointAt(sequence, pos)
        var i3 = 0
        var z1 = true
        mainloop@ while (true) {
            val i4 = pos
            while (pos < i1 && i3 < i2 && z1) {
                val a: SparseArray<*>? = aj.current.children
                val ko: TrieNode? = if (a == null) null else a.get(codePointAt) as TrieNode?

                // 1 = no match, restart after the sequence start; 2 = keep reading; 3 = emit the buffered match
                val i5: Int
                // Outside a sequence, a code point with a trie child starts a sequence with a
                // count of one; without a child the reader resets and moves on.
                if (aj.state != 2) {
                    if (ko == null) {
                        aj.reset()
                        i5 = 1
                    } else {
                        aj.state = 2
                        aj.current = ko
                        aj.pendingFlags = 1
                        i5 = 2
                    }
                } else if (ko != null) {
                    aj.current = ko
                    aj.pendingFlags++
                    i5 = 2
                } else if (codePointAt == 65038) {
                    aj.reset()
                    i5 = 1
                } else if (codePointAt != 65039) {
                    val c: TrieNode = aj.current
                    if (c.data != null) {
                        if (aj.pendingFlags == 1) {
                            if (!aj.isEmojiPresentation()) {
                                aj.reset()
                                i5 = 1
                            } else {
                                aj.fallback = aj.current
                                aj.reset()
                                i5 = 3
                            }
                        } else {
                            aj.fallback = c
                            aj.reset()
                            i5 = 3
                        }
                    } else {
                        aj.reset()
                        i5 = 1
                    }
                } else {
                    i5 = 2
                }
                aj.lastCodePoint = codePointAt

                // On an emit, pos is not advanced, so the code point that ended the sequence is
                // read again as the start of the next one.
                if (i5 != 1) {
                    if (i5 != 2) {
                        if (i5 != 3) {
                            continue
                        }
                        if (!z && measureGlyphSupport(sequence, i4, pos, aj.fallback.data)) {
                            continue@mainloop
                        }
                        z1 = xi1.onMatch(sequence, i4, pos, aj.fallback.data)
                        i3++
                        continue@mainloop
                    }
                    pos = Character.charCount(codePointAt) + pos
                    if (pos < i1) {
                        codePointAt = Character.codePointAt(sequence, pos)
                    }
                    continue
                }
                // On no match, scanning restarts one code point after the sequence start i4, not
                // at pos, so a failed longer match can still leave a shorter one. For example,
                // with no trie child for the first code point at 0, the next attempt starts at 1.
                pos = Character.charCount(Character.codePointAt(sequence, i4)) + i4
                if (pos < i1) {
                    codePointAt = Character.codePointAt(sequence, pos)
                }
                continue@mainloop
            }

            // The inner loop exits at i1, the match limit or a stop from the callback; a sequence
            // still open at that point is emitted under the same rules as inside the loop.
            if (aj.state == 2 && aj.current.data != null &&
                (aj.pendingFlags > 1 || aj.isEmojiPresentation()) &&
                i3 < i2 &&
                z1 &&
                (z || !measureGlyphSupport(sequence, i4, pos, aj.current.data))
            ) {
                xi1.onMatch(
                    sequence,
                    i4,
                    pos,
                    aj.current.data
                )
            }
            return xi1.result()
        }
    }

    /**
     * True when any of the three node sets still holds a node.
     */
    fun hasPendingSpans(): Boolean {
        return !(
                (primary as DepthOrderedSet).isEmpty() &&
                        (
                                tertiary as DepthOrderedSet
                                ).isEmpty() &&
                        (
                                secondary as DepthOrderedSet
                                ).isEmpty()
                )
    }

    /**
     * Ordinal 0 adds the node to primary and tertiary, and ordinal 1 to secondary and tertiary.
     * Ordinals 2 and 3 add to tertiary for a node with a lookahead root, or otherwise to primary
     * or secondary respectively. Any other ordinal fails fast.
     */
    fun scheduleNode(nz: LayoutNode, ns: InvalidationKind) {
        val c = primary as DepthOrderedSet
        val g = secondary as DepthOrderedSet
        val h = tertiary as DepthOrderedSet
        when (ns.ordinal) {
            0 -> {
                c.add(nz)
                h.add(nz)
            }

            1 -> {
                g.add(nz)
                h.add(nz)
            }

            2 -> {
                if (nz.lookaheadRoot != null) {
                    h.add(nz)
                } else {
                    c.add(nz)
                }
            }

            3 -> {
                if (nz.lookaheadRoot != null) {
                    h.add(nz)
                } else {
                    g.add(nz)
                }
            }

            else -> FailFast.unreachable()
        }
    }

    /**
     * True only when the node has a lookahead root and sits in primary or secondary; a node
     * without a lookahead root always gives false.
     */
    fun hasPendingLookahead(nz: LayoutNode): Boolean {
        val i = if (nz.lookaheadRoot == null) 1 else 0
        val i1 = if (!(primary as DepthOrderedSet).contains(nz) &&
            !(secondary as DepthOrderedSet).contains(nz)
        ) 0 else 1
        return i == 0 && i1 != 0
    }

    /**
     * Both request builders pass the three constructor slots through unchanged and differ only in
     * method; GET accepts a null path, while POST requires one.
     */
    fun createGet(
        s: String?,
        options: Options,
        map: Map<String, *>?
    ): ApiCall {
        val c1 = primary as AppInfo?
        val g = secondary as String
        val h = tertiary as String?
        return ApiCall(
            RequestMethod.GET,
            s,
            map,
            options,
            c1,
            g,
            h
        )
    }

    fun createPost(
        s: String,
        options: Options,
        map: Map<String, *>?
    ): ApiCall {
        val c2 = primary as AppInfo?
        val g = secondary as String
        val h = tertiary as String?
        return ApiCall(
            RequestMethod.POST,
            s,
            map,
            options,
            c2,
            g,
            h
        )
    }

    /**
     * The container's minimums are zeroed so the requested width and height are set without being
     * raised to them. The old minimums are then restored, with negative values stored as 0, before
     * the container in tertiary lays out with pass s0.
     */
    fun layoutContainer(b: WidgetContainer, s0: Int, i: Int, i1: Int) {
        val a0: Int = b.minWidth
        val b0: Int = b.minHeight

        b.minHeight = 0
        b.minWidth = 0

        b.setWidth(i)
        b.setHeight(i1)

        val h = tertiary as WidgetContainer
        b.minWidth = if (a0 < 0) 0 else a0

        b.minHeight = if (b0 < 0) 0 else b0
        h.setPass(s0)
        h.layout()
    }

    /**
     * Rebuilds the list in primary from scratch with every child that has MATCH_CONSTRAINT in
     * either dimension, then invalidates the container's dependency graph.
     */
    fun collectVisibleChildren(b: WidgetContainer) {
        val c = primary as ArrayList<Any?>

        c.clear()
        val size: Int = b.children.size
        var i = 0
        while (i < size) {
            val a = b.children[i] as LayoutWidget
            val o0 = a.mListDimensionBehaviors

            val b1 = if (o0[0] == DimensionBehaviour.MATCH_CONSTRAINT) true else o0[1] == DimensionBehaviour.MATCH_CONSTRAINT
            if (b1) c.add(a)
            i++
        }

        b.invalidateGraph()
    }

    /**
     * The Measure object in secondary is shared and refilled from the widget on each call. A
     * match-constraint dimension with a positive ratio and resolved default 4 is sent to the
     * measurer as FIXED. After measuring, the results are written back to the widget and the
     * strategy is reset to 0. The return value tells the caller whether the measurer asked for a
     * solver pass.
     */
    fun measureChild(j: Int, r: WidgetMeasurer, a: LayoutWidget): Boolean {
        val g = secondary as MeasureSpecData
        val o0 = a.mListDimensionBehaviors
        val t: IntArray = a.mResolvedMatchConstraintDefault
        g.horizontalBehavior = o0[0]
        g.verticalBehavior = o0[1]
        g.horizontalDimension = a.getWidth()
        g.verticalDimension = a.getHeight()
        g.measuredNeedsSolverPass = false
        g.measureStrategy = j

        val horizontalMatch = g.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatch = g.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalRatio = horizontalMatch && a.mDimensionRatio > 0.0f
        val verticalRatio = verticalMatch && a.mDimensionRatio > 0.0f
        if (horizontalRatio && t[0] == 4) {
            g.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalRatio && t[1] == 4) {
            g.verticalBehavior = DimensionBehaviour.FIXED
        }

        r.measure(a, g)
        a.setWidth(g.measuredWidth)
        a.setHeight(g.measuredHeight)
        a.hasBaseline = g.measuredHasBaseline
        a.baselineDistance = g.measuredBaseline
        a.hasBaseline = g.measuredBaseline > 0
        g.measureStrategy = 0

        return g.measuredNeedsSolverPass
    }

    /**
     * The callback is wrapped in a stub the remote service can call back through. A pending intent
     * is sent as the session id extra. When the service declines, or the remote call throws
     * RemoteException, the result is null. Otherwise the session is built with the component name
     * in secondary.
     */
    fun newSession(pq: CustomTabsCallback?, intent: PendingIntent?): ServiceSession? {
        val h = primary as TabsService

        val bg = TabsCallbackStub(pq)

        try {
            val created: Boolean
            if (intent != null) {
                val bundle = Bundle()
                bundle.putParcelable(
                    "android.support.customtabs.extra.SESSION_ID",
                    intent
                )
                created = (h as TabsServiceProxy).newSessionWithExtras(bg, bundle)
            } else {
                created = (h as TabsServiceProxy).newSession(bg)
            }
            if (!created) {
                return null
            }
        } catch (e: RemoteException) {
            return null
        }

        return androidx.browser.customtabs.CustomTabsSessionFactory.create(
            h,
            bg,
            secondary as ComponentName,
            intent
        )
    }

    fun measureGlyphSupport(
        sequence: CharSequence,
        i: Int,
        i1: Int,
        jx: GlyphEntry
    ): Boolean {
        // The low two bits cache the result: 0 = unknown, 1 = missing, 2 = renderable
        if ((jx.glyphState and 3) == 0) {
            val h = tertiary as GlyphChecker
            val ik: TableReader = jx.item
            val a: Int = ik.offset(8)
            if (a != 0) {
                (ik.buffer as ByteBuffer).getShort(
                    a + ik.position
                )
            }

            // The shared builder is created on first use and cleared before each use, so text from
            // an earlier check never leaks into this one.
            val b = GlyphChecker.BUILDER
            if (b.get() == null) {
                b.set(StringBuilder())
            }

            val builder: StringBuilder = b.get() as StringBuilder
            builder.setLength(0)
            var i4: Int = i
            // Copies the chars from i up to i1, which is exactly the matched sequence passed to
            // hasGlyph.
            while (i4 < i1) {
                builder.append(
                    sequence[i4]
                )
                i4++
            }

            val a2: Paint = h.paint
            val s = builder.toString()
            val sdkLevel = SdkLevel.CURRENT
            val hasGlyph = a2.hasGlyph(s)
            // Bit 4 is kept and the low bits are replaced, so a state of 4 with no glyph becomes
            // 5, and with a glyph becomes 6.
            val i2 = jx.glyphState and 4
            jx.glyphState = if (hasGlyph) i2 or 2 else i2 or 1
        }

        return (
                jx.glyphState and 3
                ) == 2
    }
}
