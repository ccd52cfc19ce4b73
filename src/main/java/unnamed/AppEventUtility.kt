/*
 * AppEventUtility is one class whose integer type picks the behaviour behind many callback
 * interfaces: an RxJava error consumer and mapping function, an image scale rule, an HTTP response
 * callback, a JSON model parser, a 6-bit symbol encoder step, a list reset, no-op scroll callbacks
 * and an identity offset mapping. The companion holds shared preset instances and static helpers
 * for an app-events pipeline. These helpers send each logged event to feature-gated background
 * tasks, build login and purchase parameter bundles, collect lowercase text tokens from a view
 * tree, read the install referrer and start a daily scheduled task. Most helpers first check
 * ErrorReporter.failedObjects and pass any Throwable to ErrorReporter.handleThrowable, so a helper
 * that has failed returns null or false instead of throwing.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenvotix.data.bean.BeanResponse
import com.fenvotix.login.AccountLoginActivity
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.ConsumerSessionSignup
import com.stripe.android.model.LinkAccountSession
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import com.facebook.FacebookSdk as SdkSettings
import unnamed.Errors as FailFast
import kotlin.Unit
import kotlin.Pair as CodeNamePair
import io.reactivex.rxjava3.schedulers.Schedulers as SchedulerIo
import androidx.compose.ui.text.input.OffsetMapping as OffsetMapper
import io.reactivex.rxjava3.core.Single
import com.facebook.internal.InstallReferrerUtil
import com.facebook.internal.Logger
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException as MissingErrorHandlerException
import com.facebook.appevents.internal.AutomaticAnalyticsLogger as PurchaseSettings
import unnamed.EncoderUtils as PaymentSheetAction

class AppEventUtility(@JvmField val type: Int) :
    ErrorConsumer,
    io.reactivex.rxjava3.functions.Function<Any, Any>,
    ScaleRule,
    ResponseCallback,
    ModelParser,
    SymbolEncoder,
    ListReset,
    ScrollListener,
    OffsetMapper {

    /**
     * Ignores the activity and always gives type 9, which takes the default branches of accept,
     * parse and toString.
     */
    constructor(activity: AccountLoginActivity) :
            this(9)

    /**
     * Type 1 only logs the throwable's message; every other type wraps it in
     * MissingErrorHandlerException and passes it to ErrorLogger.onError.
     */
    override fun accept(obj: Any) {
        when (type) {
            1 -> {
                val th = obj as Throwable
                DebugLog.log("listChanged 訂閱錯誤: ", th.message)
            }
            else -> {
                // Nullable cast so a null error still reaches ErrorLogger, with a
                // NullPointerException used as the cause.
                val th = obj as Throwable?
                ErrorLogger.onError(
                    MissingErrorHandlerException(
                        "The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | $th",
                        th ?: NullPointerException(),
                    ),
                )
            }
        }
    }

    /**
     * The input must be an Int zone id, or the cast throws ClassCastException; BookSyncTask runs
     * on the RxJava io scheduler and ShelfBookCallback supplies the value on error.
     */
    override fun apply(obj: Any): Any {
        val zoneId = obj as Int
        val syncTask = BookSyncTask(zoneId, 4)
        val single = Single.fromCallable(syncTask).subscribeOn(SchedulerIo.io())
        val callback = ShelfBookCallback(zoneId, 3)
        val observable = single.onErrorReturn(callback as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
        // If the Single also implements ValueSupplier, its value is returned directly; otherwise
        // it is converted with toObservable, so callers receive either a plain value or an
        // Observable.
        if ((observable as Any) is ValueSupplier) {
            return ((observable as Any) as ValueSupplier).get()
        }
        return observable.toObservable()
    }

    override fun scaleFor(srcSize: Long, dstSize: Long): Long {
        // Sizes are two floats packed into one long: width in the high bits, height in the low bits.
        if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) &&
            Float.fromBits((srcSize and 0xffffffffL).toInt()) <= Float.fromBits((dstSize and 0xffffffffL).toInt())
        ) {
            // When the source fits inside the destination in both dimensions, the scale is 1 in
            // both halves, so content is never enlarged; e.g. source 100x50 against destination
            // 200x80 gives (1.0, 1.0).
            return (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
        }
        // Otherwise one factor from ScaleMath.minScale is packed into both the high and low
        // halves, so width and height scale equally and the aspect ratio is kept.
        val scale = ScaleMath.minScale(srcSize, dstSize)
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Type 3 pairs a parsed consumer session with the optional "publishable_key" and returns null
     * when the session can't be parsed; other types need both "id" and "client_secret", and
     * JSONObject.getString throws JSONException if either is missing.
     */
    override fun parse(jsonObject: JSONObject): StripeModel? = when (type) {
        3 -> {
            val session = ConsumerSessionParser.parse(jsonObject)
            val publishableKey = JsonHelper.optString("publishable_key", jsonObject)
            if (session != null) ConsumerSessionSignup(session, publishableKey) else null
        }
        else -> LinkAccountSession(
            Objects.requireNonNull(jsonObject.getString("id")),
            Objects.requireNonNull(jsonObject.getString("client_secret")),
        )
    }

    /**
     * Together with transformedToOriginal, an identity mapping: offsets pass through unchanged
     * both ways, so the displayed text must keep the original length.
     */
    override fun originalToTransformed(offset: Int): Int = offset

    /**
     * Returns silently only when the HTTP status is successful and the BeanResponse reports succ;
     * otherwise it logs the body's msg or, with no body, "HTTP " plus the status code, e.g. "HTTP
     * 500".
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val body = response.body() as BeanResponse<*>?
        val raw = response.raw()
        if (raw.isSuccessful && body != null && body.succ) {
            return
        }
        DebugLog.log(
            "\u53d6\u6d88\u767b\u5165\uff1a\u64a4\u92b7\u4f3a\u670d\u5668\u7aef\u767b\u5165\u72c0\u614b\u5931\u6557 - ",
            if (body != null) body.msg else "HTTP " + raw.code,
        )
    }

    /**
     * The argument must be a MutableList; null or any other type throws at the cast, and the list
     * is cleared in place.
     */
    override fun reset(obj: Any?) {
        (obj as MutableList<*>).clear()
    }

    override fun onFailure(call: HttpCall, th: Throwable) {
        StringBuilder("\u53d6\u6d88\u767b\u5165\uff1a\u64a4\u92b7\u4f3a\u670d\u5668\u7aef\u767b\u5165\u72c0\u614b\u7684\u8acb\u6c42\u5931\u6557 - ")
            .append(th.message)
    }

    /**
     * Both scroll callbacks ignore their arguments and do nothing.
     */
    override fun onScrollLimit(i1: Int, i2: Int, i3: Int, z: Boolean) =
        Unit

    override fun onScrollProgress(i1: Int, i2: Int, i3: Int, i4: Int) = Unit

    /**
     * Maps each character to a 6-bit value and packs every four values into three codewords via
     * decodeChunk. After each full group, the loop stops and sets newEncoding to 0 once
     * PaymentSheetAction.lookAhead over the rest of the message returns anything other than 4.
     */
    override fun encode(state: EncodeState) {
        val message = state.message
        val codewords = state.codewords
        val buffer = StringBuilder()
        var restInAscii = true
        while (true) {
            if (!state.hasMoreCharacters()) {
                break
            }
            var ch = state.currentChar().code
            // Space through '?' (32 to 63) already fit in 6 bits and are kept as they are.
            if (ch in 32..63) {
                buffer.append(ch.toChar())
            } else {
                if (ch < 64 || ch > 94) {
                    // illegalCharacter always throws
                    PaymentSheetAction.illegalCharacter(ch.toChar())
                    throw NullPointerException()
                }
                // '@' through '^' (64 to 94) are shifted down by 64, so '@' becomes 0 and '^'
                // becomes 30.
                ch -= 64
                buffer.append(ch.toChar())
            }
            // The position advances only after a character has been accepted into the buffer.
            state.pos++
            if (buffer.length < 4) {
                continue
            }
            // A full group of four values becomes three codewords and is removed, so the buffer
            // never holds more than three pending values between groups.
            codewords.append(decodeChunk(buffer))
            buffer.delete(0, 4)
            if (PaymentSheetAction.lookAhead(message, state.pos, 4) != 4) {
                state.newEncoding = 0
                break
            }
        }
        // Unlatch character
        buffer.append('\u001f')
        // The tail holds the leftover values plus the unlatch value 31. The finally block resets
        // newEncoding to 0 on every exit, including the early returns and thrown exceptions.
        try {
            val count = buffer.length
            if (count == 0) {
                return
            }
            // Only the unlatch is pending: the symbol is sized for the codewords written so far,
            // then retried one codeword larger if the remaining characters don't fit. If the rest
            // fits in at most two spare codewords, the method returns without writing the unlatch;
            // e.g. capacity 10, 8 codewords written and 2 characters left gives available 2, so it
            // returns.
            if (count == 1) {
                state.updateSymbolInfo(codewords.length)
                var available = state.symbolInfo.dataCapacity - codewords.length
                val remaining = message.length - state.skipAtEnd - state.pos
                if (remaining > available) {
                    state.updateSymbolInfo(codewords.length + 1)
                    available = state.symbolInfo.dataCapacity - codewords.length
                }
                if (remaining <= available && available <= 2) {
                    return
                }
            }
            if (count > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }
            // restChars excludes the unlatch; e.g. two leftover values give count 3, restChars 2,
            // and decodeChunk returns three characters.
            val restChars = count - 1
            val encoded = decodeChunk(buffer)
            // The leftovers can stay in the other encoding only if the message is fully consumed
            // and at most two values remain.
            if (state.hasMoreCharacters() || restChars > 2) {
                restInAscii = false
            }
            if (restChars <= 2) {
                state.updateSymbolInfo(codewords.length + restChars)
                // If the symbol sized for the leftovers still has at least 3 spare codewords, the
                // symbol is resized for the encoded tail and the tail is written instead.
                if (state.symbolInfo.dataCapacity - codewords.length >= 3) {
                    state.updateSymbolInfo(codewords.length + encoded!!.length)
                    restInAscii = false
                }
            }
            // Clears symbolInfo so it is recomputed, and rewinds pos by restChars so those
            // characters are encoded again by the next encoding.
            if (restInAscii) {
                state.symbolInfo = null
                state.pos -= restChars
            } else {
                codewords.append(encoded)
            }
        } finally {
            state.newEncoding = 0
        }
    }

    /**
     * Recursively gathers lowercased text from a view tree: non-text views contribute their
     * children's results and text views contribute their own text. Returns null when this instance
     * is in ErrorReporter.failedObjects or after any Throwable, which is reported.
     */
    fun collectTexts(viewGroup: View): ArrayList<String>? {
        if (ErrorReporter.failedObjects.contains(this)) {
            return null
        }

        return try {
            ArrayList<String>().apply {
                // EditText is a TextView subclass, so it must be tested first; otherwise text the
                // user typed would be collected.
                if (viewGroup is EditText) {
                    return@apply
                }

                if (viewGroup is TextView) {
                    viewGroup.text.toString().let { str ->
                        if (str.isNotEmpty() && str.length < 100) {
                            add(str.lowercase(Locale.getDefault()))
                        }
                    }
                } else {
                    for (childView in ViewTreeHelper.children(viewGroup)) {
                        addAll(collectTexts(childView)!!)
                    }
                }
            }
        } catch (th: Throwable) {
            ErrorReporter.handleThrowable(this, th)
            null
        }
    }

    override fun transformedToOriginal(offset: Int): Int = offset

    /**
     * Type 24 has a fixed name; every other type falls back to Object.toString.
     */
    override fun toString(): String = when (type) {
        24 -> "ReusedSlotId"
        else -> super.toString()
    }

    companion object {
        @JvmField
        var instance: AppEventUtility? = null

        /**
         * zeroInstance also serves as the ErrorReporter key for the per-item checks in
         * containsAnyMatch, and its collectTexts is used for siblings.
         */
        @JvmField
        val zeroInstance = AppEventUtility(0)

        @JvmField
        val oneInstance = AppEventUtility(1)

        @JvmField
        val twoInstance = AppEventUtility(2)

        @JvmField
        val threeInstance = AppEventUtility(3)

        @JvmField
        val fourInstance = AppEventUtility(4)

        @JvmField
        val fiveInstance = AppEventUtility(5)

        @JvmField
        val sixInstance = AppEventUtility(6)

        @JvmField
        val sevenInstance = AppEventUtility(7)

        @JvmField
        val lock = ValueHolder()

        @JvmStatic
        fun processEvent(eventData: LoggedEvent, eventPayload: ProcessedEvent) {
            if (!ErrorReporter.failedObjects.contains(EventQueue::class.java)) {
                try {
                    EventQueue.executor.execute(QueueTask(11, eventPayload, eventData))
                } catch (th: Throwable) {
                    ErrorReporter.handleThrowable(EventQueue::class.java, th)
                }
            }

            // Both the feature flag and OnDeviceGate must be enabled.
            if (FeatureChecker.isEnabled(FeatureFlag.OnDevicePostInstallEventProcessing) && OnDeviceGate.isEnabled()) {
                val applicationId = eventPayload.applicationId
                val disabled = ErrorReporter.failedObjects
                if (!disabled.contains(OnDeviceGate::class.java)) {
                    try {
                        val gate = OnDeviceGate.instance
                        if (!disabled.contains(gate)) {
                            var skip = false
                            try {
                                // Implicit events go forward only when their name is in
                                // OnDeviceGate.allowedEvents, and explicit events always do; an
                                // error during the check is charged to the gate and skips the
                                // event.
                                val eligible = eventData.isImplicit && OnDeviceGate.allowedEvents.contains(eventData.name)
                                if (eventData.isImplicit && !eligible) {
                                    skip = true
                                }
                            } catch (th: Throwable) {
                                ErrorReporter.handleThrowable(gate, th)
                                skip = true
                            }
                            if (!skip) {
                                // PostInstallTask gets kind 1 on this path and kind 0 on the ARA
                                // path below.
                                SdkSettings.getExecutor().execute(PostInstallTask(applicationId, eventData, 1))
                            }
                        }
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(OnDeviceGate::class.java, th)
                    }
                }
            }

            if (FeatureChecker.isEnabled(FeatureFlag.GPSARATriggers)) {
                val araHelper = AraHelper.instance
                val applicationId = eventPayload.applicationId
                if (!ErrorReporter.failedObjects.contains(araHelper)) {
                    try {
                        SdkSettings.getExecutor().execute(PostInstallTask(applicationId, eventData, 0))
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(araHelper, th)
                    }
                }
            }

            if (FeatureChecker.isEnabled(FeatureFlag.GPSPACAProcessing)) {
                val pacaHelper = PacaHelper.instance
                val applicationId = eventPayload.applicationId
                if (!ErrorReporter.failedObjects.contains(pacaHelper)) {
                    try {
                        // The PACA helper is initialized on first use, and events are processed
                        // only while it reports enabled.
                        if (!PacaHelper.initialized) {
                            PacaHelper.initialize()
                        }
                        if (PacaHelper.enabled) {
                            var eventName: String? = null
                            try {
                                val jsonObject = eventData.jsonObject
                                if (jsonObject != null) {
                                    // A missing "_eventName" key throws JSONException, which is
                                    // swallowed, so process still runs with a null name.
                                    eventName = jsonObject.getString("_eventName")
                                }
                            } catch (unused: JSONException) {
                            }
                            pacaHelper.process(applicationId, eventName)
                        }
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(pacaHelper, th)
                    }
                }
            }

            // For explicit events, the first "fb_mobile_activate_app" sets activateAppRequested,
            // and once it is set this block does nothing more; a failure reading the flag leaves
            // isChecked false.
            if (!eventData.isImplicit) {
                var isChecked = false
                if (!ErrorReporter.failedObjects.contains(AppEventsLogger::class.java)) {
                    try {
                        isChecked = AppEventsLogger.activateAppRequested
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(AppEventsLogger::class.java, th)
                    }
                }
                if (!isChecked) {
                    if (eventData.name == "fb_mobile_activate_app") {
                        if (!ErrorReporter.failedObjects.contains(AppEventsLogger::class.java)) {
                            try {
                                AppEventsLogger.activateAppRequested = true
                            } catch (th: Throwable) {
                                ErrorReporter.handleThrowable(AppEventsLogger::class.java, th)
                            }
                        }
                    } else {
                        synchronized(Logger.Companion) {}
                    }
                }
            }
        }

        @JvmStatic
        fun buildLoginBundle(str: String?): Bundle {
            // Fills only the logger id and the current time in milliseconds; method, result, error
            // code, error message and extras start as empty strings.
            val bundle = Bundle()
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", str)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }

        @JvmStatic
        fun notifyStateChange(str: String?) {
            synchronized(Logger.Companion) {}
        }

        @JvmStatic
        fun addImplicitPurchaseParams(
            bundle: Bundle?,
            oa: OperationalParams?,
            implicitlyLogged: Boolean,
        ): CodeNamePair<Bundle?, OperationalParams?> {
            // Each ParamHelper.addParam returns an updated (bundle, operational params) pair that
            // is passed into the next call, so the final pair carries every addition.
            var param = ParamHelper.addParam(
                "is_implicit_purchase_logging_enabled",
                if (PurchaseSettings.isImplicitPurchaseLoggingEnabled()) "1" else "0",
                bundle,
                oa,
            )
            // Only a String product id counts; any other type, or no value, gives null.
            val value: String? = ParamHelper.getParam("fb_iap_product_id", bundle, oa).let {
                if (it is String) {
                    it
                } else {
                    null
                }
            }
            // For a purchase that was not logged implicitly, has a product id and has no
            // "fb_content_id" in the bundle, the id is copied into "fb_content_id" and
            // "android_dynamic_ads_content_id" is set to "client_manual".
            if (!implicitlyLogged && bundle?.getString("fb_content_id") == null && value != null) {
                val param2 = ParamHelper.addParam("fb_content_id", value, bundle, oa)
                param =
                    ParamHelper.addParam(
                        "android_dynamic_ads_content_id",
                        "client_manual",
                        param2.first as Bundle?,
                        param2.second as OperationalParams?,
                    )
            }
            val bundle2 =
                param.first as Bundle?
            val classLevelKey2 = param.second as OperationalParams?
            val param3 = ParamHelper.addParam(
                "is_autolog_app_events_enabled",
                if (AutoLogHelper.isAutoLogEnabled()) "1" else "0",
                bundle2,
                classLevelKey2,
            )
            return CodeNamePair(param3.first as Bundle?, param3.second as OperationalParams?)
        }

        /** Packs up to four 6-bit values into up to three bytes. */
        @JvmStatic
        fun decodeChunk(sb: StringBuilder): String? {
            val length = sb.length
            if (length != 0) {
                // Values are placed at bit offsets 18, 12, 6 and 0 of a 24-bit number that is then
                // split into three 8-bit chars; e.g. values 1, 2, 3, 4 give 0x0420C4, which yields
                // chars 0x04, 0x20 and 0xC4.
                val i = ((if (length >= 2) sb[1].code else 0) shl 12) + (sb[0].code shl 18) + ((if (length >= 3) sb[2].code else 0) shl 6) + (if (length >= 4) sb[3].code else 0)
                val c: Char = (i shr 16 and 255).toChar()
                val c2: Char = (i shr 8 and 255).toChar()
                val c3: Char = (i and 255).toChar()
                val sb2 = StringBuilder(3)
                sb2.append(c)
                // Output length follows input: 1, 2, 3 or 4 values give 1, 2, 3 or 3 characters.
                if (length >= 2) {
                    sb2.append(c2)
                }
                if (length >= 3) {
                    sb2.append(c3)
                }
                val str = sb2.toString()
                return str
            }
            // An empty builder is reported through FailFast.illegalState.
            FailFast.illegalState("StringBuilder must not be empty")
            return null
        }

        @JvmStatic
        fun collectSiblingTexts(viewGroup: View): ArrayList<String>? {
            if (ErrorReporter.failedObjects.contains(AppEventUtility::class.java)) {
                return null
            }

            return try {
                ArrayList<String>().apply {
                    ViewTreeHelper.parentGroup(viewGroup)?.let {
                        for (sibling in ViewTreeHelper.children(it)) {
                            if (viewGroup !== sibling) {
                                addAll(zeroInstance.collectTexts(sibling)!!)
                            }
                        }
                    }
                }
            } catch (th: Throwable) {
                ErrorReporter.handleThrowable(AppEventUtility::class.java, th)
                null
            }
        }

        @JvmStatic
        fun collectViewTokens(viewGroup: View): ArrayList<String>? {
            if (ErrorReporter.failedObjects.contains(AppEventUtility::class.java)) {
                return null
            }

            return try {
                ArrayList<String>()
                    .apply {
                        add(ViewTreeHelper.hintOf(viewGroup))

                        viewGroup.tag?.let { add(it.toString()) }

                        viewGroup.contentDescription?.let {
                            add(it.toString())
                        }

                        try {
                            // -1 is View.NO_ID. A name such as "pkg:id/buy_button" splits into two
                            // parts and keeps "buy_button", and an id with no resource is ignored.
                            if (viewGroup.id != -1) {
                                viewGroup.resources.getResourceName(viewGroup.id)
                                    .split("/")
                                    .let { segments ->
                                        if (segments.size == 2) {
                                            add(segments[1])
                                        }
                                    }
                            }
                        } catch (unused2: Resources.NotFoundException) {
                        }
                    }
                    .filter {
                        it.isNotEmpty() && it.length <= 100
                    }
                    .mapTo(ArrayList()) { it.lowercase(Locale.getDefault()) }
            } catch (th: Throwable) {
                ErrorReporter.handleThrowable(AppEventUtility::class.java, th)
                null
            }
        }

        @get:JvmStatic
        val autoLogFlag: Int
            get() = synchronized(AppEventsLogger.lock()) {
                if (!ErrorReporter.failedObjects.contains(AppEventsLogger::class.java)) {
                    1
                } else {
                    0
                }
            }

        @JvmStatic
        fun getInstallReferrer(): String? {
            val listener = ReferrerListener(10)
            if (!SdkSettings.getApplicationContext()
                    .getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        0,
                    )
                    .getBoolean("is_referrer_updated", false)
            ) {
                val context = SdkSettings.getApplicationContext()
                // Without an application context, the error goes through FailFast.illegalArgument
                // and null is returned.
                if (context == null) {
                    FailFast.illegalArgument("Please provide a valid Context.")
                    return null
                }
                try {
                    InstallReferrerUtil.tryUpdateReferrerInfo(listener)
                } catch (unused2: Exception) {
                }
            }

            return SdkSettings.getApplicationContext()
                .getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    0,
                )
                .getString("install_referrer", null)
        }

        /** Starts the daily settings re-check once (scheduleDailyTask). */
        @JvmStatic
        fun ensureInitialized() = scheduleDailyTask()

        @JvmStatic
        fun scheduleDailyTask() {
            // Checking and setting under the AppEventsLogger lock means only the call that creates
            // the executor goes on to schedule the task; later calls return early.
            synchronized(AppEventsLogger.lock()) {
                if (AppEventsLogger.currentExecutor() != null) {
                    return
                }
                val scheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)
                if (!ErrorReporter.failedObjects.contains(AppEventsLogger::class.java)) {
                    try {
                        AppEventsLogger.backgroundExecutor = scheduledThreadPoolExecutor
                    } catch (th: Throwable) {
                        ErrorReporter.handleThrowable(AppEventsLogger::class.java, th)
                    }
                }
            }
            val task = FactoryHub(8)
            val executor = AppEventsLogger.currentExecutor()
            if (executor != null) {
                // Runs FactoryHub type 8 immediately and then every 86400 seconds, which is 24
                // hours.
                executor.scheduleAtFixedRate(
                    task,
                    0L,
                    86400L,
                    TimeUnit.SECONDS,
                )
                return
            }
            // Reached when currentExecutor still returns null, for example when the store above
            // was skipped because AppEventsLogger is in failedObjects.
            FailFast.illegalState("Required value was null.")
        }

        @JvmStatic
        fun containsAnyMatch(
            list: ArrayList<String>,
            list2: ArrayList<String>,
        ): Boolean {
            if (ErrorReporter.failedObjects.contains(AppEventUtility::class.java)) {
                return false
            }
            return try {
                for (str in list) {
                    // Errors for an item are charged to zeroInstance and the scan moves to the
                    // next item; once zeroInstance is in failedObjects, the remaining items are
                    // skipped.
                    if (!ErrorReporter.failedObjects.contains(zeroInstance)) {
                        try {
                            for (str2 in list2) {
                                if (StringUtils.matches(str, str2)) {
                                    return true
                                }
                            }
                            continue
                        } catch (th: Throwable) {
                            ErrorReporter.handleThrowable(zeroInstance, th)
                        }
                    }
                }
                false
            } catch (th2: Throwable) {
                ErrorReporter.handleThrowable(AppEventUtility::class.java, th2)
                false
            }
        }
    }
}
