package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import com.fenvotix.data.bean.BeanResponse
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.FinancialConnectionsSession
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement as Arrangements
import kotlin.Result
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import androidx.lifecycle.viewmodel.CreationExtras.Key
import com.facebook.appevents.InternalAppEventsLogger as EventLogger

/**
 * kind affects only accept and toString. Every other interface method behaves the same for all
 * instances.
 */
class TypedHandler(@JvmField val kind: Int) : SignatureReader, BoundsCalculator, ValueConsumer, ResponseMapper,
    ModelParser, ExtractorSource, HorizontalPlacement, EqualityPolicy, DataEncoder, RetrieverSource,
    ResultConsumer, ValueCallback {

    companion object {
        @JvmField val DEFAULT_KIND = TypedHandler(0)
        /**
         * There are 19 ascending thresholds. The quanta search in logDeactivateApp depends on this
         * order and on the bound of 19.
         */
        @JvmField val sessionQuantaMillis = longArrayOf(
            TimeUnit.MINUTES.toMillis(5), TimeUnit.MINUTES.toMillis(15),
            TimeUnit.MINUTES.toMillis(30), TimeUnit.HOURS.toMillis(1),
            TimeUnit.HOURS.toMillis(6), TimeUnit.HOURS.toMillis(12), TimeUnit.DAYS.toMillis(1),
            TimeUnit.DAYS.toMillis(2), TimeUnit.DAYS.toMillis(3), TimeUnit.DAYS.toMillis(7),
            TimeUnit.DAYS.toMillis(14), TimeUnit.DAYS.toMillis(21), TimeUnit.DAYS.toMillis(28),
            TimeUnit.DAYS.toMillis(60), TimeUnit.DAYS.toMillis(90), TimeUnit.DAYS.toMillis(120),
            TimeUnit.DAYS.toMillis(150), TimeUnit.DAYS.toMillis(180), TimeUnit.DAYS.toMillis(365)
        )
        @JvmField val KIND_ONE = TypedHandler(1)
        @JvmField val KIND_TWO = TypedHandler(2)
        @JvmField val KIND_THREE = TypedHandler(3)
        @JvmField val KIND_FOUR = TypedHandler(4)
        @JvmField val KIND_FIVE = TypedHandler(5)
        @JvmField val KIND_SIX = TypedHandler(6)
        @JvmField val KIND_SEVEN = TypedHandler(7)
        @JvmField val KIND_EIGHT = TypedHandler(8)

        /**
         * Key matching is case-sensitive. Keys other than r3 to r6 are stored as given.
         */
        @JvmStatic
        fun putNormalized(map: HashMap<String, String>, key: String, value: String) {
            var normalized = value
            when (key) {
                "r3" -> {
                    // Any value starting with "m", "b" or "ge" becomes "m". Everything else,
                    // including an empty string, becomes "f".
                    normalized = if (value.startsWith("m") || value.startsWith("b") || value.startsWith("ge")) {
                        "m"
                    } else {
                        "f"
                    }
                }
                "r4", "r5" -> {
                    // Drops every character outside lowercase a to z. For example, "New York"
                    // becomes "ework".
                    normalized = Regex("[^a-z]+").replace(value, "")
                }
                "r6" -> {
                    if (value.contains("-")) {
                        // Keeps the text before the first "-". For example, "12345-6789" becomes
                        // "12345".
                        normalized = value.split(Regex("-")).toTypedArray()[0]
                    }
                }
            }
            map[key] = normalized
        }

        @JvmStatic
        fun phoneInputStateOf(
            mask: Int,
            number: String,
            region: String?,
            optional: Boolean,
            readOnly: Boolean
        ): PhoneInputState {
            var formatter: PhoneNumberFormatter? = null
            // Mask bit 2 discards the given region. Bit 8 forces optional to false and bit 0x10
            // forces read-only to false.
            val regionCode = if ((mask and 2) != 0) null else region
            var isOptional = optional
            if ((mask and 8) != 0) {
                isOptional = false
            }
            var isReadOnly = readOnly
            if ((mask and 0x10) != 0) {
                isReadOnly = false
            }
            val hasPlus = number.startsWith("+")
            if (regionCode == null && hasPlus) {
                // 依號碼前綴逐步尋找對應的地區
                var prefixLength = 1
                search@ while (true) {
                    if (prefixLength > number.length - 1 || prefixLength >= 4) {
                        break@search
                    }
                    prefixLength++
                    val prefix = number.substring(0, prefixLength)
                    val locales = LocalePreferences.current().locales
                    val candidates = (PhoneNumberFormatter.REGIONS as Map<*, *>)
                        .filter { (it.value as CountryPhoneInfo).prefix == prefix }
                        .map { (it.value as CountryPhoneInfo).regionCode }
                        .takeIf { it.isNotEmpty() }
                    var match: String? = null
                    if (candidates != null) {
                        // When regions share a prefix, the first preferred locale whose country is
                        // among them wins. Otherwise the first candidate in map order is used.
                        for (index in 0 until locales.size()) {
                            val locale = locales.get(index)
                            if (candidates.contains(locale.country)) {
                                match = locale.country
                                break
                            }
                        }
                        if (match == null) {
                            match = candidates.first()
                        }
                    }
                    if (match != null) {
                        formatter = PhoneNumberFormatters.forRegion(match)
                        break@search
                    }
                }
            } else if (regionCode != null) {
                formatter = PhoneNumberFormatters.forRegion(regionCode)
            }
            val status = InputStatus.DEFAULT
            if (formatter != null) {
                val prefix = formatter.prefix()
                // The prefix is removed before and after formatting, so the stored text holds only
                // the national part.
                val formatted = formatter.format(number.removePrefix(prefix)).removePrefix(prefix)
                val resolvedRegion = formatter.regionCode()
                return PhoneInputState(formatted, resolvedRegion, status, isOptional, isReadOnly)
            }
            // With no formatter, the number is kept as typed and the region may be null.
            return PhoneInputState(number, regionCode, status, isOptional, isReadOnly)
        }

        @JvmStatic
        fun logActivateApp(context: Context, activityName: String, applicationId: String) {
            // When this class is disabled in CrashGuard, nothing runs. Any throwable goes to
            // CrashGuard and is never propagated.
            val disabled = CrashGuard.disabled
            if (!disabled.contains(TypedHandler::class.java)) {
                try {
                    val bundle = Bundle()
                    bundle.putString("fb_mobile_launch_source", "Unclassified")
                    val logger = EventLogger(activityName, applicationId)
                    if (LoggingGate.isEnabled()) {
                        logger.logEvent("fb_mobile_activate_app", bundle)
                    }
                    // The flush runs only when the policy is not 2. A flush failure is charged to
                    // the logger, not to this class.
                    if (FlushPolicy.current() != 2 && !disabled.contains(logger)) {
                        try {
                            EventFlusher.flush(1)
                        } catch (e: Throwable) {
                            CrashGuard.handle(logger, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.handle(TypedHandler::class.java, e)
                    return
                }
            }
        }

        @JvmStatic
        fun logDeactivateApp(activityName: String, session: SessionInfo?, applicationId: String) {
            val disabled = CrashGuard.disabled
            // With a null session, nothing is logged.
            if (!disabled.contains(TypedHandler::class.java) && session != null) {
                var timeBetweenSessions: Long
                try {
                    val stored = session.timeBetweenSessions as Long?
                    timeBetweenSessions = stored ?: 0L
                } catch (e: Throwable) {
                    CrashGuard.handle(TypedHandler::class.java, e)
                    return
                }
                val reporter = DEFAULT_KIND
                try {
                    // Negative durations are reported and clamped to 0 rather than logged.
                    if (timeBetweenSessions < 0L) {
                        reporter.onInvalidDuration()
                        timeBetweenSessions = 0L
                    }
                    val startTime = session.startTime as Long?
                    val lastEventTime = if (startTime != null) session.lastEventTime as Long? else null
                    var sessionLength = if (startTime != null && lastEventTime != null) {
                        lastEventTime - startTime
                    } else {
                        0L
                    }
                    if (sessionLength < 0L) {
                        reporter.onInvalidDuration()
                        sessionLength = 0L
                    }
                    val bundle = Bundle()
                    bundle.putInt("fb_mobile_app_interruptions", session.interruptions)
                    // 找出兩次工作階段間隔所屬的區間索引
                    var quantaIndex = 0
                    if (!disabled.contains(TypedHandler::class.java)) {
                        try {
                            // Finds the first threshold not below the gap. The strict < keeps a
                            // gap equal to a threshold at that index. For example, a 20-minute gap
                            // passes 5 and 15 minutes, stops at 30, and logs "session_quanta_2". A
                            // gap over 365 days gives 19, and a gap of 0 gives 0.
                            while (quantaIndex < 19 && sessionQuantaMillis[quantaIndex] < timeBetweenSessions) {
                                quantaIndex++
                            }
                        } catch (e: Throwable) {
                            quantaIndex = 0
                            CrashGuard.handle(TypedHandler::class.java, e)
                        }
                    }
                    bundle.putString(
                        "fb_mobile_time_between_sessions",
                        String.format(Locale.ROOT, "session_quanta_%d", quantaIndex)
                    )
                    val launchSource = session.launchSource as LaunchSource?
                    bundle.putString("fb_mobile_launch_source", launchSource?.toString() ?: "Unclassified")
                    val logTime = session.lastEventTime as Long?
                    bundle.putLong("_logTime", (logTime ?: 0L) / 1000)
                    val logger = EventLogger(activityName, applicationId)
                    // Fractional seconds. For example, 1,500 ms becomes 1.5.
                    val seconds = sessionLength.toDouble() / 1000L
                    if (LoggingGate.isEnabled() && !CrashGuard.disabled.contains(logger)) {
                        try {
                            EventLogger.logWithValue(
                                logger,
                                "fb_mobile_deactivate_app",
                                seconds,
                                bundle,
                                false,
                                SessionIds.current()
                            )
                        } catch (e: Throwable) {
                            CrashGuard.handle(logger, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.handle(TypedHandler::class.java, e)
                }
            }
        }

        @JvmStatic
        fun directoryServerOf(name: String, reporter: ErrorReporter): DirectoryServerType {
            // The name is trimmed and compared ignoring case.
            val found = DirectoryServerType.entries.firstOrNull {
                it.serverName.equals(name.trim(), ignoreCase = true)
            }
            val result = if (found != null) {
                Result.success(found)
            } else {
                val names = DirectoryServerType.entries.map { it.serverName }
                Result.failure(
                    ConfigurationError(
                        "Directory server name '$name' is not supported. Must be one of $names.",
                        null
                    )
                )
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                reporter.report(error)
            }
            // An unknown name is reported, not thrown, and maps to Unknown.
            return result.getOrDefault(DirectoryServerType.Unknown)
        }

        @JvmStatic
        fun trackActivity(activity: Activity) {
            val hashCode = activity.hashCode()
            val shielded = CrashGuard.disabled.contains(FocusTracker::class.java)
            var trackers: HashMap<Int, FocusTracker>? = null
            if (!shielded) {
                try {
                    trackers = FocusTracker.trackers
                } catch (e: Throwable) {
                    CrashGuard.handle(FocusTracker::class.java, e)
                }
            }
            // One FocusTracker per activity hash code, created on the first call.
            val tracker = trackers!!.getOrPut(hashCode) { FocusTracker(activity) }
            val disabled = CrashGuard.disabled
            if (!disabled.contains(FocusTracker::class.java)) {
                try {
                    if (!disabled.contains(tracker)) {
                        try {
                            // getAndSet makes the focus listener register at most once per
                            // tracker. started stays true even when no root view is found.
                            if (!tracker.started.getAndSet(true)) {
                                val view = ViewUtils.rootView(tracker.activityRef.get() as Activity?)
                                if (view != null) {
                                    val observer = view.viewTreeObserver
                                    // A dead observer cannot take listeners, so registration is
                                    // skipped.
                                    if (observer.isAlive) {
                                        observer.addOnGlobalFocusChangeListener(tracker)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(tracker, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.handle(FocusTracker::class.java, e)
                }
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun readSignatures(packageManager: PackageManager, packageName: String): ArrayList<ByteArray>? {
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        val list = ArrayList<ByteArray>(packageInfo.signatures.size)
        val signatures = packageInfo.signatures
        for (signature in signatures) {
            // One unconvertible signature makes the whole result null instead of a partial list.
            val signatureBytes = SignatureUtils.toBytes(signature) ?: return null
            list.add(signatureBytes)
        }
        return list
    }

    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                val error = value as Throwable
                "Failed to mark as synced: ${error.message}"
            }
            else -> DispatchLog.instance.log("\u7de8\u8f2f\u5f8c 3 \u79d2")
        }
    }

    override fun apply(result: Any?): Any? {
        val response = result as BeanResponse<*>
        // On success, null data becomes an empty list. On failure, the message is reported and
        // null is returned.
        if (response.succ) {
            val data = response.data as List<*>?
            return data ?: emptyList<Any>()
        }
        LogConsumerFunction.fail("\u4e0a\u50b3\u95b1\u8b80\u9032\u5ea6\u5931\u6557: ${response.msg}")
        return null
    }

    override fun spacing() = 0f

    override fun arrange(
        density: ScreenDensity,
        size: Int,
        sizes: IntArray,
        layoutDirection: LayoutDir,
        outPositions: IntArray
    ) {
        // Children are packed at the end of the space, with no gap between them.
        Arrangements.placeAtEnd(size, sizes, outPositions, false)
    }

    /**
     * Reads the bounds from Configuration's windowConfiguration field by reflection. Only the four
     * reflection exceptions fall back to BoundsFallback, and any other exception is rethrown.
     */
    override fun computeBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            // 透過反射讀取 windowConfiguration 的邊界
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field.get(configuration)
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                .invoke(windowConfiguration) as Rect
            // A copy is returned, so callers cannot change the configuration's own Rect.
            Rect(bounds)
        } catch (e: Exception) {
            if (e !is NoSuchFieldException && e !is NoSuchMethodException &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            BoundsFallback.INSTANCE.computeBounds(activity)
        }
    }

    override fun parse(json: JSONObject): StripeModel = FinancialConnectionsSession(
        JsonFields.stringOrNull("client_secret", json),
        JsonFields.stringOrNull("id", json)
    )

    override fun equivalent(a: Any?, b: Any?) = a == b

    override fun encode(source: Any?, file: File, options: EncodeOptions): Boolean {
        val gifDrawable = (source as ResourceHolder).get() as AnimatedDrawable
        return try {
            // The read-only view shares the decoder's bytes but has its own position, so the
            // decoder's buffer position is not moved.
            GifEncoder.writeToFile(
                (gifDrawable.state.loader as FrameLoader).decoder.data.asReadOnlyBuffer(),
                file
            )
            true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", 5)
            false
        }
    }

    fun matchInstance(type: KClass<*>, value: Any): CastResult? {
        if (!type.isInstance(value)) {
            return null
        }
        return null
    }

    @Throws(IOException::class)
    override fun initExtractor(extractor: MediaExtractor, pfd: Any?) =
            extractor.setDataSource((pfd as ParcelFileDescriptor).fileDescriptor)

    override fun encodeStrategy(options: EncodeOptions): Int = 1

    override fun initRetriever(retriever: MediaMetadataRetriever, pfd: Any?) =
            retriever.setDataSource((pfd as ParcelFileDescriptor).fileDescriptor)

    fun onInvalidDuration() {
        if (CrashGuard.disabled.contains(this)) {
            return
        }
        try {
            synchronized(SdkConfig.LOCK) {}
            return
        } catch (e: Throwable) {
            CrashGuard.handle(this, e)
            return
        }
    }

    /**
     * Only kinds 7 and 10 have names. Others use the default object string.
     */
    override fun toString() = when (kind) {
        7 -> "StructuralEqualityPolicy"
        10 -> "AbsoluteArrangement#Right"
        else -> super.toString()
    }
}
